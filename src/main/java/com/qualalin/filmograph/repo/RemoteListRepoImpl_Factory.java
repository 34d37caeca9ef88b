/*
 * Builds RemoteListRepoImpl objects for Dagger from a MovieService provider and a PrefRepo
 * provider. create() only stores the providers. get() reads both of them and passes the values to
 * newInstance, which calls the constructor.
 */
package com.qualalin.filmograph.repo;

import com.qualalin.filmograph.api.MovieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteListRepoImpl_Factory
    implements Factory<RemoteListRepoImpl> {
  private final Provider<MovieService> apiProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public RemoteListRepoImpl_Factory(Provider<MovieService> apiProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.apiProvider = apiProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public RemoteListRepoImpl get() {
    // Both providers are asked again on every call, api first, so this class caches nothing.
    return newInstance(apiProvider.get(), prefRepoProvider.get());
  }

  public static RemoteListRepoImpl_Factory create(
      Provider<MovieService> apiProvider, Provider<PrefRepo> prefRepoProvider) {
    return new RemoteListRepoImpl_Factory(apiProvider, prefRepoProvider);
  }

  public static RemoteListRepoImpl newInstance(MovieService api,
      PrefRepo prefRepo) {
    return new RemoteListRepoImpl(api, prefRepo);
  }
}
