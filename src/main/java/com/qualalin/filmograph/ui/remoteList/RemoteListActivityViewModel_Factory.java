/*
 * Supplies RemoteListActivityViewModel instances to Dagger, combining seven dependencies: five
 * repositories, an Android Context and a UserService. The constructor stores the providers, and
 * only get() resolves them, passing their current values to newInstance. newInstance is the single
 * place the view model constructor is called, so a change to that constructor must be reflected in
 * the fields, the constructor, create and both call sites. Every get() builds a separate view
 * model.
 */
package com.qualalin.filmograph.ui.remoteList;

import android.content.Context;

import com.qualalin.filmograph.api.UserService;
import com.qualalin.filmograph.repo.CustomListRepo;
import com.qualalin.filmograph.repo.MovieRepo;
import com.qualalin.filmograph.repo.PersonRepo;
import com.qualalin.filmograph.repo.PrefRepo;
import com.qualalin.filmograph.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteListActivityViewModel_Factory implements Factory<RemoteListActivityViewModel> {
  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<CustomListRepo> listRepoProvider;

  private final Provider<MovieRepo> movieRepoProvider;

  private final Provider<PersonRepo> personRepoProvider;

  /**
   * Which Context is handed over is decided entirely by whoever binds this provider; this class
   * only forwards it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public RemoteListActivityViewModel_Factory(Provider<PrefRepo> prefRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<CustomListRepo> listRepoProvider,
      Provider<MovieRepo> movieRepoProvider, Provider<PersonRepo> personRepoProvider,
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.prefRepoProvider = prefRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.listRepoProvider = listRepoProvider;
    this.movieRepoProvider = movieRepoProvider;
    this.personRepoProvider = personRepoProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Static entry point that does the same as the constructor. The parameter order is preferences,
   * user, list, movie, person, context, user service, and every caller must follow it.
   */
  public static RemoteListActivityViewModel_Factory create(
      Provider<PrefRepo> prefRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<CustomListRepo> listRepoProvider, Provider<MovieRepo> movieRepoProvider,
      Provider<PersonRepo> personRepoProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new RemoteListActivityViewModel_Factory(prefRepoProvider, userRepoProvider, listRepoProvider, movieRepoProvider, personRepoProvider, contextProvider, userServiceProvider);
  }

  public static RemoteListActivityViewModel newInstance(PrefRepo prefRepo, UserRepo userRepo,
      CustomListRepo listRepo, MovieRepo movieRepo, PersonRepo personRepo, Context context,
      UserService userService) {
    return new RemoteListActivityViewModel(prefRepo, userRepo, listRepo, movieRepo, personRepo, context, userService);
  }

  @Override
  public RemoteListActivityViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in constructor
    // order. If any get() throws, no view model is created.
    return newInstance(prefRepoProvider.get(), userRepoProvider.get(), listRepoProvider.get(), movieRepoProvider.get(), personRepoProvider.get(), contextProvider.get(), userServiceProvider.get());
  }
}
