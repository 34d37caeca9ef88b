/*
 * Builds DiscoverViewModel objects from providers of the genre, movie discover and preference
 * repositories. get takes one value from each provider in that order and passes them to
 * newInstance, which forwards them to the view model constructor. The constructor and create only
 * keep the providers.
 */
package com.qualalin.filmograph.ui.discover;

import com.qualalin.filmograph.repo.GenreRepo;
import com.qualalin.filmograph.repo.MovieDiscoverRepo;
import com.qualalin.filmograph.repo.PrefRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  private final Provider<GenreRepo> genresRepoProvider;

  private final Provider<MovieDiscoverRepo> discoverRepoProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public DiscoverViewModel_Factory(Provider<GenreRepo> genresRepoProvider,
      Provider<MovieDiscoverRepo> discoverRepoProvider, Provider<PrefRepo> prefRepoProvider) {
    this.genresRepoProvider = genresRepoProvider;
    this.discoverRepoProvider = discoverRepoProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // No caching: two get calls give two separate view models and two rounds of provider lookups.
    return newInstance(genresRepoProvider.get(), discoverRepoProvider.get(), prefRepoProvider.get());
  }

  public static DiscoverViewModel_Factory create(Provider<GenreRepo> genresRepoProvider,
      Provider<MovieDiscoverRepo> discoverRepoProvider, Provider<PrefRepo> prefRepoProvider) {
    return new DiscoverViewModel_Factory(genresRepoProvider, discoverRepoProvider, prefRepoProvider);
  }

  /**
   * Lets callers build the view model from ready values without providers. Values are passed by
   * position, so this order must match the DiscoverViewModel constructor.
   */
  public static DiscoverViewModel newInstance(GenreRepo genresRepo,
      MovieDiscoverRepo discoverRepo, PrefRepo prefRepo) {
    return new DiscoverViewModel(genresRepo, discoverRepo, prefRepo);
  }
}
