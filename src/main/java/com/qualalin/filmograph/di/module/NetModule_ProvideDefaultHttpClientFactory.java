/*
 * Wraps NetModule.provideDefaultHttpClient in a Dagger Factory, a sibling of the auth client
 * factory that returns the same OkHttpClient type from a different module method.
 */
package com.qualalin.filmograph.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideDefaultHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  public NetModule_ProvideDefaultHttpClientFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideDefaultHttpClient(module);
  }

  public static NetModule_ProvideDefaultHttpClientFactory create(NetModule module) {
    return new NetModule_ProvideDefaultHttpClientFactory(module);
  }

  /**
   * A null client from the module fails here with the fixed message rather than reaching callers.
   */
  public static OkHttpClient provideDefaultHttpClient(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideDefaultHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
