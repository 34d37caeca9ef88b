/*
 * Produces a UserService by giving NetModule.provideUserService a Retrofit.Builder taken from its
 * provider during get. The factory stores only the module and the provider. All module access goes
 * through the static provide method, which rejects a null service.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final NetModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetModule_ProvideUserServiceFactory(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(module, builderProvider.get());
  }

  public static NetModule_ProvideUserServiceFactory create(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetModule_ProvideUserServiceFactory(module, builderProvider);
  }

  public static UserService provideUserService(NetModule instance, Retrofit.Builder builder) {
    // A null UserService from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideUserService(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
