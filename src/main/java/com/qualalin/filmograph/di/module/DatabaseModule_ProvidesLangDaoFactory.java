package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.db.TmdbDatabase;
import com.qualalin.filmograph.db.dao.LanguageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesLangDaoFactory implements Factory<LanguageDao> {
  private final DatabaseModule module;

  private final Provider<TmdbDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesLangDaoFactory(DatabaseModule module,
      Provider<TmdbDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Fetches an TmdbDatabase from its provider on every call. This factory keeps no LanguageDao, so
   * each get() calls providesLangDao again with whatever database the provider supplies.
   */
  @Override
  public LanguageDao get() {
    return providesLangDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesLangDaoFactory create(DatabaseModule module,
      Provider<TmdbDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesLangDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null LanguageDao from the module throws a NullPointerException.
   */
  public static LanguageDao providesLangDao(DatabaseModule instance, TmdbDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providesLangDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
