/*
 * Assembles UserDataSourceImpl for Dagger from four providers: the TmdbDatabase, MovieAuthService,
 * MovieService and PrefRepo. The constructor and create only store the providers. get() resolves
 * all four in declaration order and passes them to newInstance. newInstance is the single call
 * site of the data source constructor, so a change to that constructor's parameters must be
 * mirrored in all three signatures here.
 */
package com.qualalin.filmograph.data.remote;

import com.qualalin.filmograph.api.MovieAuthService;
import com.qualalin.filmograph.api.MovieService;
import com.qualalin.filmograph.db.TmdbDatabase;
import com.qualalin.filmograph.repo.PrefRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataSourceImpl_Factory implements Factory<UserDataSourceImpl> {
  private final Provider<TmdbDatabase> dbProvider;

  private final Provider<MovieAuthService> movieAuthServiceProvider;

  private final Provider<MovieService> movieServiceProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public UserDataSourceImpl_Factory(Provider<TmdbDatabase> dbProvider,
      Provider<MovieAuthService> movieAuthServiceProvider,
      Provider<MovieService> movieServiceProvider, Provider<PrefRepo> prefRepoProvider) {
    this.dbProvider = dbProvider;
    this.movieAuthServiceProvider = movieAuthServiceProvider;
    this.movieServiceProvider = movieServiceProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public UserDataSourceImpl get() {
    // Every call resolves all four providers afresh and returns a new data source, though the
    // database and services it receives may be shared.
    return newInstance(dbProvider.get(), movieAuthServiceProvider.get(), movieServiceProvider.get(), prefRepoProvider.get());
  }

  public static UserDataSourceImpl_Factory create(Provider<TmdbDatabase> dbProvider,
      Provider<MovieAuthService> movieAuthServiceProvider,
      Provider<MovieService> movieServiceProvider, Provider<PrefRepo> prefRepoProvider) {
    return new UserDataSourceImpl_Factory(dbProvider, movieAuthServiceProvider, movieServiceProvider, prefRepoProvider);
  }

  /**
   * Skips the providers for callers that already hold the four dependencies; argument order
   * matches the constructor.
   */
  public static UserDataSourceImpl newInstance(TmdbDatabase db, MovieAuthService movieAuthService,
      MovieService movieService, PrefRepo prefRepo) {
    return new UserDataSourceImpl(db, movieAuthService, movieService, prefRepo);
  }
}
