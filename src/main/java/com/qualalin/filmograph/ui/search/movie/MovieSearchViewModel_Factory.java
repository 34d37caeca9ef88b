/*
 * Creates MovieSearchViewModel objects, each built around the SearchRepo that the stored provider
 * returns.
 */
package com.qualalin.filmograph.ui.search.movie;

import com.qualalin.filmograph.repo.SearchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieSearchViewModel_Factory implements Factory<MovieSearchViewModel> {
  private final Provider<SearchRepo> searchRepoProvider;

  public MovieSearchViewModel_Factory(Provider<SearchRepo> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public MovieSearchViewModel get() {
    return newInstance(searchRepoProvider.get());
  }

  public static MovieSearchViewModel_Factory create(Provider<SearchRepo> searchRepoProvider) {
    return new MovieSearchViewModel_Factory(searchRepoProvider);
  }

  public static MovieSearchViewModel newInstance(SearchRepo searchRepo) {
    return new MovieSearchViewModel(searchRepo);
  }
}
