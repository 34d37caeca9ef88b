package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.db.TmdbDatabase;
import com.qualalin.filmograph.db.dao.MovieDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMovieDaoFactory implements Factory<MovieDao> {
  private final DatabaseModule module;

  private final Provider<TmdbDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideMovieDaoFactory(DatabaseModule module,
      Provider<TmdbDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Each call first pulls an TmdbDatabase from appDatabaseProvider and then asks the module for the
   * DAO. Whether that is the same database every time depends on how the provider is bound.
   */
  @Override
  public MovieDao get() {
    return provideMovieDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideMovieDaoFactory create(DatabaseModule module,
      Provider<TmdbDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideMovieDaoFactory(module, appDatabaseProvider);
  }

  /**
   * The module must not return null here. A null MovieDao throws a NullPointerException with this
   * message.
   */
  public static MovieDao provideMovieDao(DatabaseModule instance, TmdbDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideMovieDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
