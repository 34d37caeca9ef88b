/*
 * Creates CastListViewModel objects with no dependencies. The factory holds no state, so create()
 * shares a single instance, while every get() constructs a new view model.
 */
package com.qualalin.filmograph.ui.cast;

import dagger.internal.Factory;

public final class CastListViewModel_Factory implements Factory<CastListViewModel> {
  private static final CastListViewModel_Factory INSTANCE = new CastListViewModel_Factory();

  @Override
  public CastListViewModel get() {
    return newInstance();
  }

  public static CastListViewModel_Factory create() {
    return INSTANCE;
  }

  public static CastListViewModel newInstance() {
    return new CastListViewModel();
  }
}
