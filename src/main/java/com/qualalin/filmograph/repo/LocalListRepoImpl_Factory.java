/*
 * Creates a LocalListRepoImpl around the TmdbDatabase supplied by its provider. Every get call
 * resolves the database and constructs a new repository, and newInstance lets callers skip the
 * provider entirely.
 */
package com.qualalin.filmograph.repo;

import com.qualalin.filmograph.db.TmdbDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalListRepoImpl_Factory implements Factory<LocalListRepoImpl> {
  private final Provider<TmdbDatabase> dbProvider;

  public LocalListRepoImpl_Factory(Provider<TmdbDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LocalListRepoImpl get() {
    return newInstance(dbProvider.get());
  }

  public static LocalListRepoImpl_Factory create(Provider<TmdbDatabase> dbProvider) {
    return new LocalListRepoImpl_Factory(dbProvider);
  }

  public static LocalListRepoImpl newInstance(TmdbDatabase db) {
    return new LocalListRepoImpl(db);
  }
}
