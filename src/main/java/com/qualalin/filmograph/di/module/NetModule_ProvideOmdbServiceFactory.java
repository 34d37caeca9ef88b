/*
 * Produces an OmdbService by handing a Retrofit.Builder to NetModule.provideOmdbService, with the
 * builder fetched from its provider at get time. The factory holds only the module and the builder
 * provider, so no builder is requested until get is called.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.api.OmdbService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideOmdbServiceFactory implements Factory<OmdbService> {
  private final NetModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public NetModule_ProvideOmdbServiceFactory(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OmdbService get() {
    return provideOmdbService(module, builderProvider.get());
  }

  public static NetModule_ProvideOmdbServiceFactory create(NetModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetModule_ProvideOmdbServiceFactory(module, builderProvider);
  }

  public static OmdbService provideOmdbService(NetModule instance, Retrofit.Builder builder) {
    // The module's result is checked for null, so a missing service fails fast with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideOmdbService(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
