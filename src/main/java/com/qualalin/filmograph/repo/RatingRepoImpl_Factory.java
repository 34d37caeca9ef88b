/*
 * Builds RatingRepoImpl from a rating data source and the preference repo, each taken from its
 * provider when get runs, with the rating source read first. Construction goes through
 * newInstance, which calls the constructor directly without null checks or caching.
 */
package com.qualalin.filmograph.repo;

import com.qualalin.filmograph.data.remote.RatingDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingRepoImpl_Factory implements Factory<RatingRepoImpl> {
  private final Provider<RatingDataSource> ratingDataSourceProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public RatingRepoImpl_Factory(Provider<RatingDataSource> ratingDataSourceProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.ratingDataSourceProvider = ratingDataSourceProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public RatingRepoImpl get() {
    return newInstance(ratingDataSourceProvider.get(), prefRepoProvider.get());
  }

  public static RatingRepoImpl_Factory create(
      Provider<RatingDataSource> ratingDataSourceProvider, Provider<PrefRepo> prefRepoProvider) {
    return new RatingRepoImpl_Factory(ratingDataSourceProvider, prefRepoProvider);
  }

  public static RatingRepoImpl newInstance(RatingDataSource ratingDataSource, PrefRepo prefRepo) {
    // Because no instance is kept, two get calls give two RatingRepoImpl objects built from
    // whatever the providers return each time.
    return new RatingRepoImpl(ratingDataSource, prefRepo);
  }
}
