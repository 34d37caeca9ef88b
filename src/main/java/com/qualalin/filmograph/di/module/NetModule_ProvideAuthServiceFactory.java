/*
 * Builds the MovieAuthService for Dagger: get() takes a Retrofit.Builder from builderProvider,
 * passes it to NetModule.provideAuthService, and null-checks the service returned. The factory
 * stores only the module and the provider, so the provider is asked for a builder on every get().
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.api.MovieAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideAuthServiceFactory implements Factory<MovieAuthService> {
  private final NetModule module;

  /**
   * Whether each get() sees a fresh or a shared builder depends on how this provider is bound.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  public NetModule_ProvideAuthServiceFactory(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public MovieAuthService get() {
    return provideAuthService(module, builderProvider.get());
  }

  public static NetModule_ProvideAuthServiceFactory create(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetModule_ProvideAuthServiceFactory(module, builderProvider);
  }

  public static MovieAuthService provideAuthService(NetModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNull(instance.provideAuthService(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
