/*
 * Supplies an OkHttpClient built by NetModule.provideUserHttpClient from a PrefRepo. The PrefRepo
 * is fetched from its provider only when get runs. Because the repo is resolved per call, each
 * client is built from whichever PrefRepo the provider yields at that moment.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.repo.PrefRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideUserHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<PrefRepo> prefRepoProvider;

  public NetModule_ProvideUserHttpClientFactory(NetModule module,
      Provider<PrefRepo> prefRepoProvider) {
    this.module = module;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideUserHttpClient(module, prefRepoProvider.get());
  }

  public static NetModule_ProvideUserHttpClientFactory create(NetModule module,
      Provider<PrefRepo> prefRepoProvider) {
    return new NetModule_ProvideUserHttpClientFactory(module, prefRepoProvider);
  }

  public static OkHttpClient provideUserHttpClient(NetModule instance, PrefRepo prefRepo) {
    // The null check turns a null client from the module into an immediate NullPointerException.
    return Preconditions.checkNotNull(instance.provideUserHttpClient(prefRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
