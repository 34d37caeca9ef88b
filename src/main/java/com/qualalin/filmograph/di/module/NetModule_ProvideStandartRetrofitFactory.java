/*
 * Dagger factory for the OMDb Retrofit.Builder, whose base URL is filmograph.omdb.url or
 * OMDB_API_URL. The constructor and create() only store the module and the two providers. Work
 * happens in get(), which resolves Gson and OkHttpClient and hands them to the static
 * provideStandartRetrofit.
 */
package com.qualalin.filmograph.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideStandartRetrofitFactory implements Factory<Retrofit.Builder> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideStandartRetrofitFactory(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Providers are queried on every call, so scoping, if any, comes from the providers rather than
   * this factory.
   */
  @Override
  public Retrofit.Builder get() {
    return provideStandartRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideStandartRetrofitFactory create(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideStandartRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Fails with NullPointerException and the message below if provideStandartRetrofit returns null.
   */
  public static Retrofit.Builder provideStandartRetrofit(NetModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideStandartRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
