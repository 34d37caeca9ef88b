/*
 * Exposes NetModule.provideAuthHttpClient as a Dagger Factory of OkHttpClient; each get() calls
 * the module anew and rejects null, so any sharing of one client depends on scoping applied
 * elsewhere.
 */
package com.qualalin.filmograph.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideAuthHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  public NetModule_ProvideAuthHttpClientFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideAuthHttpClient(module);
  }

  public static NetModule_ProvideAuthHttpClientFactory create(NetModule module) {
    return new NetModule_ProvideAuthHttpClientFactory(module);
  }

  /**
   * The static form works with just a module instance and needs no factory.
   */
  public static OkHttpClient provideAuthHttpClient(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
