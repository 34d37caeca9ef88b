/*
 * Creates MovieService for Dagger by feeding a Retrofit.Builder from builderProvider into
 * NetModule.provideNoAuthService, then null-checking the result. It mirrors the auth service
 * factory but calls a different module method and yields a different service type.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.api.MovieService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideNoAuthServiceFactory implements Factory<MovieService> {
  private final NetModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetModule_ProvideNoAuthServiceFactory(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public MovieService get() {
    return provideNoAuthService(module, builderProvider.get());
  }

  public static NetModule_ProvideNoAuthServiceFactory create(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetModule_ProvideNoAuthServiceFactory(module, builderProvider);
  }

  /**
   * Accepts an explicit builder, so a caller can supply one without the provider; a null service
   * fails with the fixed message.
   */
  public static MovieService provideNoAuthService(NetModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNull(instance.provideNoAuthService(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
