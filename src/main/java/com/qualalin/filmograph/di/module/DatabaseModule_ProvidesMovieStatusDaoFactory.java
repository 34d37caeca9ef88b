/*
 * Supplies MovieStatusDao to Dagger by chaining two steps: it obtains a TmdbDatabase from
 * appDatabaseProvider, then passes it to DatabaseModule.providesMovieStatusDao and null-checks
 * what comes back. create() and the constructor only store the module and the provider, so no
 * database is touched until get() runs.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.db.TmdbDatabase;
import com.qualalin.filmograph.db.dao.MovieStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesMovieStatusDaoFactory implements Factory<MovieStatusDao> {
  private final DatabaseModule module;

  /**
   * A Provider, so the database is resolved only when get() runs.
   */
  private final Provider<TmdbDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesMovieStatusDaoFactory(DatabaseModule module,
      Provider<TmdbDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Fetches an TmdbDatabase from its provider on every call. This factory keeps no MovieStatusDao,
   * so each get() calls providesMovieStatusDao again with whatever database the provider supplies.
   */
  @Override
  public MovieStatusDao get() {
    return providesMovieStatusDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesMovieStatusDaoFactory create(DatabaseModule module,
      Provider<TmdbDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesMovieStatusDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A caller already holding a database can use this without the provider; a null DAO fails with
   * the fixed message.
   */
  public static MovieStatusDao providesMovieStatusDao(DatabaseModule instance,
      TmdbDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providesMovieStatusDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
