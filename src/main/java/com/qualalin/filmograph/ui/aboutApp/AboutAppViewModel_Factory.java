/*
 * Creates AboutAppViewModel objects that need no dependencies. create() always returns the same
 * stateless factory, yet each get() still returns a fresh view model.
 */
package com.qualalin.filmograph.ui.aboutApp;

import dagger.internal.Factory;

public final class AboutAppViewModel_Factory implements Factory<AboutAppViewModel> {
  private static final AboutAppViewModel_Factory INSTANCE = new AboutAppViewModel_Factory();

  @Override
  public AboutAppViewModel get() {
    return newInstance();
  }

  public static AboutAppViewModel_Factory create() {
    return INSTANCE;
  }

  public static AboutAppViewModel newInstance() {
    return new AboutAppViewModel();
  }
}
