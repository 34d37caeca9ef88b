/*
 * Produces PersonMoviesViewModel objects with no dependencies; a single shared factory serves all
 * callers, and get makes a new view model each call.
 */
package com.qualalin.filmograph.ui.personMovies;

import dagger.internal.Factory;

public final class PersonMoviesViewModel_Factory implements Factory<PersonMoviesViewModel> {
  private static final PersonMoviesViewModel_Factory INSTANCE = new PersonMoviesViewModel_Factory();

  @Override
  public PersonMoviesViewModel get() {
    return newInstance();
  }

  public static PersonMoviesViewModel_Factory create() {
    return INSTANCE;
  }

  public static PersonMoviesViewModel newInstance() {
    return new PersonMoviesViewModel();
  }
}
