/*
 * Produces MovieDetailActivityViewModel objects from providers of person, movie, user and
 * custom-list repositories. The providers are stored at construction, either directly or through
 * the static create method, and nothing is resolved until get runs. get then reads each provider
 * once and passes the four values to newInstance, the single place that calls the view model's
 * constructor.
 */
package com.qualalin.filmograph.ui.movieDetail;

import com.qualalin.filmograph.repo.CustomListRepo;
import com.qualalin.filmograph.repo.MovieRepo;
import com.qualalin.filmograph.repo.PersonRepo;
import com.qualalin.filmograph.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieDetailActivityViewModel_Factory implements Factory<MovieDetailActivityViewModel> {
  private final Provider<PersonRepo> personRepoProvider;

  private final Provider<MovieRepo> movieRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<CustomListRepo> customListRepoProvider;

  public MovieDetailActivityViewModel_Factory(Provider<PersonRepo> personRepoProvider,
      Provider<MovieRepo> movieRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<CustomListRepo> customListRepoProvider) {
    this.personRepoProvider = personRepoProvider;
    this.movieRepoProvider = movieRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.customListRepoProvider = customListRepoProvider;
  }

  /**
   * The argument order here must match newInstance and the view model's constructor: person,
   * movie, user, then custom-list repository. Each call yields a fresh view model.
   */
  @Override
  public MovieDetailActivityViewModel get() {
    return newInstance(personRepoProvider.get(), movieRepoProvider.get(), userRepoProvider.get(), customListRepoProvider.get());
  }

  public static MovieDetailActivityViewModel_Factory create(
      Provider<PersonRepo> personRepoProvider, Provider<MovieRepo> movieRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<CustomListRepo> customListRepoProvider) {
    return new MovieDetailActivityViewModel_Factory(personRepoProvider, movieRepoProvider, userRepoProvider, customListRepoProvider);
  }

  public static MovieDetailActivityViewModel newInstance(PersonRepo personRepo, MovieRepo movieRepo,
      UserRepo userRepo, CustomListRepo customListRepo) {
    return new MovieDetailActivityViewModel(personRepo, movieRepo, userRepo, customListRepo);
  }
}
