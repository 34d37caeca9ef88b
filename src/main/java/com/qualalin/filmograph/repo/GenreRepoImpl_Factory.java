/*
 * Builds GenreRepoImpl from a remote genre data source and the preference repo. Each is taken from
 * its provider when get is called and passed to the constructor via newInstance. The static create
 * method only wraps the two providers, and no dependency is resolved until get.
 */
package com.qualalin.filmograph.repo;

import com.qualalin.filmograph.data.remote.GenreRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreRepoImpl_Factory implements Factory<GenreRepoImpl> {
  private final Provider<GenreRemoteDataSource> genreRemoteDataSourceProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public GenreRepoImpl_Factory(Provider<GenreRemoteDataSource> genreRemoteDataSourceProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.genreRemoteDataSourceProvider = genreRemoteDataSourceProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public GenreRepoImpl get() {
    // Each get produces a separate GenreRepoImpl, since neither this method nor newInstance caches
    // a result.
    return newInstance(genreRemoteDataSourceProvider.get(), prefRepoProvider.get());
  }

  public static GenreRepoImpl_Factory create(
      Provider<GenreRemoteDataSource> genreRemoteDataSourceProvider,
      Provider<PrefRepo> prefRepoProvider) {
    return new GenreRepoImpl_Factory(genreRemoteDataSourceProvider, prefRepoProvider);
  }

  public static GenreRepoImpl newInstance(GenreRemoteDataSource genreRemoteDataSource,
      PrefRepo prefRepo) {
    return new GenreRepoImpl(genreRemoteDataSource, prefRepo);
  }
}
