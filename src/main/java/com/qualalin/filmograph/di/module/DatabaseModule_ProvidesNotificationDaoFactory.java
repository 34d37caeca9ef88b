/*
 * Hands out NotificationDao instances through Dagger's Factory contract. Each get() asks
 * appDatabaseProvider for a database, passes it with the module to providesNotificationDao, and
 * that result goes through checkNotNull. Neither the constructor nor create() does more than store
 * the two references.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.db.TmdbDatabase;
import com.qualalin.filmograph.db.dao.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesNotificationDaoFactory implements Factory<NotificationDao> {
  private final DatabaseModule module;

  /**
   * Queried only inside get(), so building this factory does not require a database yet.
   */
  private final Provider<TmdbDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesNotificationDaoFactory(DatabaseModule module,
      Provider<TmdbDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Fetches an TmdbDatabase from its provider on every call. This factory keeps no NotificationDao,
   * so each get() calls providesNotificationDao again with whatever database the provider
   * supplies.
   */
  @Override
  public NotificationDao get() {
    return providesNotificationDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesNotificationDaoFactory create(DatabaseModule module,
      Provider<TmdbDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesNotificationDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Static entry point that takes a ready database; checkNotNull fails with the fixed message if
   * the module returns null.
   */
  public static NotificationDao providesNotificationDao(DatabaseModule instance,
      TmdbDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providesNotificationDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
