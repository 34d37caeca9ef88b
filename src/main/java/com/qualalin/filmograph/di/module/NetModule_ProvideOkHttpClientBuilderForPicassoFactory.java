/*
 * Supplies the OkHttpClient returned by NetModule.provideOkHttpClientBuilderForPicasso, using a
 * Context that is pulled from its provider on each get call. The constructor and create only store
 * the module and the provider. get uses the static provide method, so the module call and the null
 * check live in one place.
 */
package com.qualalin.filmograph.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientBuilderForPicassoFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideOkHttpClientBuilderForPicassoFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientBuilderForPicasso(module, contextProvider.get());
  }

  public static NetModule_ProvideOkHttpClientBuilderForPicassoFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideOkHttpClientBuilderForPicassoFactory(module, contextProvider);
  }

  public static OkHttpClient provideOkHttpClientBuilderForPicasso(NetModule instance,
      Context context) {
    // A null result from the module throws a NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.provideOkHttpClientBuilderForPicasso(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
