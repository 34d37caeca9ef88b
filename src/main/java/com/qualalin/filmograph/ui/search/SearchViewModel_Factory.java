/*
 * Builds SearchViewModel objects that need no inputs: create returns one shared factory, and get
 * makes a new view model on every call.
 */
package com.qualalin.filmograph.ui.search;

import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  @Override
  public SearchViewModel get() {
    return newInstance();
  }

  public static SearchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchViewModel newInstance() {
    return new SearchViewModel();
  }

  /**
   * Holds the shared factory, which JVM class initialization builds once, on the first call to
   * create.
   */
  private static final class InstanceHolder {
    private static final SearchViewModel_Factory INSTANCE = new SearchViewModel_Factory();
  }
}
