/*
 * Supplies an OkHttpClient from NetModule.provideTraktOkHttp, which takes no inputs. The factory
 * therefore needs only the module, and it calls the module again on every get.
 */
package com.qualalin.filmograph.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideTraktOkHttpFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  public NetModule_ProvideTraktOkHttpFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideTraktOkHttp(module);
  }

  public static NetModule_ProvideTraktOkHttpFactory create(NetModule module) {
    return new NetModule_ProvideTraktOkHttpFactory(module);
  }

  public static OkHttpClient provideTraktOkHttp(NetModule instance) {
    // A null client from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideTraktOkHttp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
