/*
 * Builds SearchRepoImpl objects for Dagger from a MovieService provider and a PrefRepo provider.
 * get() reads both providers, api first, and hands the values to newInstance, which calls the
 * constructor. create() only wraps the providers.
 */
package com.qualalin.filmograph.repo;

import com.qualalin.filmograph.api.MovieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepoImpl_Factory implements Factory<SearchRepoImpl> {
  private final Provider<MovieService> apiProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public SearchRepoImpl_Factory(Provider<MovieService> apiProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.apiProvider = apiProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public SearchRepoImpl get() {
    return newInstance(apiProvider.get(), prefRepoProvider.get());
  }

  public static SearchRepoImpl_Factory create(Provider<MovieService> apiProvider,
      Provider<PrefRepo> prefRepoProvider) {
    return new SearchRepoImpl_Factory(apiProvider, prefRepoProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the repo without going through
   * providers.
   */
  public static SearchRepoImpl newInstance(MovieService api, PrefRepo prefRepo) {
    return new SearchRepoImpl(api, prefRepo);
  }
}
