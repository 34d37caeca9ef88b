/*
 * Produces a Picasso instance from NetModule using a Context and an OkHttpClient. Both are taken
 * from their providers, in that order, on every get call. The factory keeps no Picasso itself:
 * each get asks the module again, so any caching must come from whoever holds this factory.
 */
package com.qualalin.filmograph.di.module;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvidePicassoFactory(NetModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // Both dependencies are resolved before the module method runs, so a failure in either
    // provider stops Picasso creation.
    return providePicasso(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvidePicassoFactory create(NetModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvidePicassoFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Picasso providePicasso(NetModule instance, Context context,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.providePicasso(context, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
