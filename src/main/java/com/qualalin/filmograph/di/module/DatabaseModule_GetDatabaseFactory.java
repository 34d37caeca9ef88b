/*
 * Produces the TmdbDatabase for Dagger: get() pulls a Context from contextProvider, hands it to
 * DatabaseModule.getDatabase, and null-checks the result. Nothing is cached here, so whether one
 * database is shared depends on how this factory is scoped where it is used.
 */
package com.qualalin.filmograph.di.module;

import android.content.Context;

import com.qualalin.filmograph.db.TmdbDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_GetDatabaseFactory implements Factory<TmdbDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_GetDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TmdbDatabase get() {
    // The Context is fetched anew on each call, before the module runs.
    return getDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_GetDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_GetDatabaseFactory(module, contextProvider);
  }

  public static TmdbDatabase getDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
