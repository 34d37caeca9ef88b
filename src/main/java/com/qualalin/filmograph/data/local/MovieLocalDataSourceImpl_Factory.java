/*
 * Supplies MovieLocalDataSourceImpl to Dagger from three providers: MovieDao, LanguageDao and
 * MovieStatusDao. create and the constructor only store the providers. get() resolves them in that
 * order and hands the results to newInstance. newInstance is also usable directly when the DAOs
 * are already in hand. The parameter order in newInstance must match the data source constructor,
 * because all three arguments are different DAO types passed by position.
 */
package com.qualalin.filmograph.data.local;

import com.qualalin.filmograph.db.dao.LanguageDao;
import com.qualalin.filmograph.db.dao.MovieDao;
import com.qualalin.filmograph.db.dao.MovieStatusDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieLocalDataSourceImpl_Factory implements Factory<MovieLocalDataSourceImpl> {
  private final Provider<MovieDao> movieDaoProvider;

  private final Provider<LanguageDao> languageDaoProvider;

  private final Provider<MovieStatusDao> movieStatusDaoProvider;

  public MovieLocalDataSourceImpl_Factory(Provider<MovieDao> movieDaoProvider,
      Provider<LanguageDao> languageDaoProvider,
      Provider<MovieStatusDao> movieStatusDaoProvider) {
    this.movieDaoProvider = movieDaoProvider;
    this.languageDaoProvider = languageDaoProvider;
    this.movieStatusDaoProvider = movieStatusDaoProvider;
  }

  @Override
  public MovieLocalDataSourceImpl get() {
    // Providers are resolved on each call, so repeated get() calls produce separate data source
    // objects, possibly sharing DAOs depending on how those are bound.
    return newInstance(movieDaoProvider.get(), languageDaoProvider.get(), movieStatusDaoProvider.get());
  }

  public static MovieLocalDataSourceImpl_Factory create(Provider<MovieDao> movieDaoProvider,
      Provider<LanguageDao> languageDaoProvider, Provider<MovieStatusDao> movieStatusDaoProvider) {
    return new MovieLocalDataSourceImpl_Factory(movieDaoProvider, languageDaoProvider, movieStatusDaoProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies DAO instances.
   */
  public static MovieLocalDataSourceImpl newInstance(MovieDao movieDao, LanguageDao languageDao,
      MovieStatusDao movieStatusDao) {
    return new MovieLocalDataSourceImpl(movieDao, languageDao, movieStatusDao);
  }
}
