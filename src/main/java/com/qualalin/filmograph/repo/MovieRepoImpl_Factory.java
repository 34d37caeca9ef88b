/*
 * Builds MovieRepoImpl from four inputs: remote and local movie data sources, a rating data source
 * and the preference repo. get resolves each from its provider in that order and hands them to
 * newInstance, which calls the constructor with the same order. The factory stores only providers,
 * so it can be created before any dependency exists, and each get makes a new repository.
 */
package com.qualalin.filmograph.repo;

import com.qualalin.filmograph.data.local.MovieLocalDataSource;
import com.qualalin.filmograph.data.remote.MovieRemoteDataSource;
import com.qualalin.filmograph.data.remote.RatingDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieRepoImpl_Factory implements Factory<MovieRepoImpl> {
  private final Provider<MovieRemoteDataSource> remoteDataSourceProvider;

  private final Provider<MovieLocalDataSource> localDataSourceProvider;

  private final Provider<RatingDataSource> ratingDataSourceProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public MovieRepoImpl_Factory(Provider<MovieRemoteDataSource> remoteDataSourceProvider,
      Provider<MovieLocalDataSource> localDataSourceProvider,
      Provider<RatingDataSource> ratingDataSourceProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.ratingDataSourceProvider = ratingDataSourceProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public MovieRepoImpl get() {
    // Providers are invoked left to right, so a failure in an earlier one, such as the remote
    // source, stops the later ones from being resolved.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), ratingDataSourceProvider.get(), prefRepoProvider.get());
  }

  public static MovieRepoImpl_Factory create(
      Provider<MovieRemoteDataSource> remoteDataSourceProvider,
      Provider<MovieLocalDataSource> localDataSourceProvider,
      Provider<RatingDataSource> ratingDataSourceProvider,
      Provider<PrefRepo> prefRepoProvider) {
    return new MovieRepoImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, ratingDataSourceProvider, prefRepoProvider);
  }

  public static MovieRepoImpl newInstance(MovieRemoteDataSource remoteDataSource,
      MovieLocalDataSource localDataSource, RatingDataSource ratingDataSource, PrefRepo prefRepo) {
    // No null check is made on these arguments before construction.
    return new MovieRepoImpl(remoteDataSource, localDataSource, ratingDataSource, prefRepo);
  }
}
