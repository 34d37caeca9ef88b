/*
 * Builds RatingListViewModel instances for Dagger from providers of the rating, user and
 * preference repositories. get() resolves the providers on every call and passes the results to
 * newInstance, which callers that already hold the repositories can also use directly.
 */
package com.qualalin.filmograph.ui.ratingList;

import com.qualalin.filmograph.repo.PrefRepo;
import com.qualalin.filmograph.repo.RatingRepo;
import com.qualalin.filmograph.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingListViewModel_Factory implements Factory<RatingListViewModel> {
  private final Provider<RatingRepo> ratingRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public RatingListViewModel_Factory(Provider<RatingRepo> ratingRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<PrefRepo> prefRepoProvider) {
    this.ratingRepoProvider = ratingRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static RatingListViewModel_Factory create(Provider<RatingRepo> ratingRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<PrefRepo> prefRepoProvider) {
    return new RatingListViewModel_Factory(ratingRepoProvider, userRepoProvider, prefRepoProvider);
  }

  /**
   * This is the only place the RatingListViewModel constructor is called, so any change to that
   * constructor's parameters has to be made here too.
   */
  public static RatingListViewModel newInstance(RatingRepo ratingRepo, UserRepo userRepo,
      PrefRepo prefRepo) {
    return new RatingListViewModel(ratingRepo, userRepo, prefRepo);
  }

  @Override
  public RatingListViewModel get() {
    return newInstance(ratingRepoProvider.get(), userRepoProvider.get(), prefRepoProvider.get());
  }
}
