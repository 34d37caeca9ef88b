/*
 * Creates PrefRepoImpl around the SharedPreferences given by its provider. Each get resolves the
 * preferences and builds a new repository, and newInstance can be called directly with an existing
 * SharedPreferences.
 */
package com.qualalin.filmograph.repo;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefRepoImpl_Factory implements Factory<PrefRepoImpl> {
  private final Provider<SharedPreferences> prefProvider;

  public PrefRepoImpl_Factory(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public PrefRepoImpl get() {
    return newInstance(prefProvider.get());
  }

  public static PrefRepoImpl_Factory create(Provider<SharedPreferences> prefProvider) {
    return new PrefRepoImpl_Factory(prefProvider);
  }

  public static PrefRepoImpl newInstance(SharedPreferences pref) {
    return new PrefRepoImpl(pref);
  }
}
