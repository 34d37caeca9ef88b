/*
 * Builds MovieDiscoverRepoImpl from a MovieService and the preference repo, both resolved from
 * providers on each get call. The API provider is read first, then the preference provider. No
 * instance is kept between calls.
 */
package com.qualalin.filmograph.repo;

import com.qualalin.filmograph.api.MovieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieDiscoverRepoImpl_Factory implements Factory<MovieDiscoverRepoImpl> {
  private final Provider<MovieService> apiProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public MovieDiscoverRepoImpl_Factory(Provider<MovieService> apiProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.apiProvider = apiProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public MovieDiscoverRepoImpl get() {
    return newInstance(apiProvider.get(), prefRepoProvider.get());
  }

  public static MovieDiscoverRepoImpl_Factory create(Provider<MovieService> apiProvider,
      Provider<PrefRepo> prefRepoProvider) {
    return new MovieDiscoverRepoImpl_Factory(apiProvider, prefRepoProvider);
  }

  public static MovieDiscoverRepoImpl newInstance(MovieService api, PrefRepo prefRepo) {
    // The arguments go unchanged into the constructor, with no null check applied here.
    return new MovieDiscoverRepoImpl(api, prefRepo);
  }
}
