package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.db.TmdbDatabase;
import com.qualalin.filmograph.db.dao.CountryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesCountryDaoFactory implements Factory<CountryDao> {
  private final DatabaseModule module;

  private final Provider<TmdbDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesCountryDaoFactory(DatabaseModule module,
      Provider<TmdbDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Fetches an TmdbDatabase from its provider on every call. This factory keeps no CountryDao, so
   * each get() asks providesCountryDao again with whatever database the provider supplies.
   */
  @Override
  public CountryDao get() {
    return providesCountryDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesCountryDaoFactory create(DatabaseModule module,
      Provider<TmdbDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesCountryDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null CountryDao from the module throws a NullPointerException.
   */
  public static CountryDao providesCountryDao(DatabaseModule instance, TmdbDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providesCountryDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
