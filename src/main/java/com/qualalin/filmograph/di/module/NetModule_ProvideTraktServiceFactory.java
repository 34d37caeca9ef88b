/*
 * Produces a TraktService by passing a Retrofit.Builder to NetModule.provideTraktService, with the
 * builder obtained from its provider on each get call. create and the constructor only capture the
 * module and the provider. The static provide method performs the module call and the null check
 * for both the instance and static paths.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.api.TraktService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideTraktServiceFactory implements Factory<TraktService> {
  private final NetModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetModule_ProvideTraktServiceFactory(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public TraktService get() {
    return provideTraktService(module, builderProvider.get());
  }

  public static NetModule_ProvideTraktServiceFactory create(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetModule_ProvideTraktServiceFactory(module, builderProvider);
  }

  public static TraktService provideTraktService(NetModule instance, Retrofit.Builder builder) {
    // Returning null from the module method triggers a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideTraktService(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
