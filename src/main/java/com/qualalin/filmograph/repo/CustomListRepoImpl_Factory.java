/*
 * Builds CustomListRepoImpl from four dependencies: a custom-list data source, the preference
 * repo, a UserService and a MovieAuthService. Each is fetched from its own provider at get time,
 * in that order, and passed to the constructor through newInstance. The factory holds only
 * providers, so nothing is resolved until get runs, and each call yields a new repository.
 */
package com.qualalin.filmograph.repo;

import com.qualalin.filmograph.api.MovieAuthService;
import com.qualalin.filmograph.api.UserService;
import com.qualalin.filmograph.data.remote.CustomListDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomListRepoImpl_Factory implements Factory<CustomListRepoImpl> {
  private final Provider<CustomListDataSource> customListDataSourceProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MovieAuthService> movieAuthServiceProvider;

  public CustomListRepoImpl_Factory(Provider<CustomListDataSource> customListDataSourceProvider,
      Provider<PrefRepo> prefRepoProvider, Provider<UserService> userServiceProvider,
      Provider<MovieAuthService> movieAuthServiceProvider) {
    this.customListDataSourceProvider = customListDataSourceProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.userServiceProvider = userServiceProvider;
    this.movieAuthServiceProvider = movieAuthServiceProvider;
  }

  @Override
  public CustomListRepoImpl get() {
    // All four providers are called before construction, so if any one of them throws, no
    // CustomListRepoImpl is created.
    return newInstance(customListDataSourceProvider.get(), prefRepoProvider.get(), userServiceProvider.get(), movieAuthServiceProvider.get());
  }

  public static CustomListRepoImpl_Factory create(
      Provider<CustomListDataSource> customListDataSourceProvider,
      Provider<PrefRepo> prefRepoProvider, Provider<UserService> userServiceProvider,
      Provider<MovieAuthService> movieAuthServiceProvider) {
    return new CustomListRepoImpl_Factory(customListDataSourceProvider, prefRepoProvider, userServiceProvider, movieAuthServiceProvider);
  }

  public static CustomListRepoImpl newInstance(CustomListDataSource customListDataSource,
      PrefRepo prefRepo, UserService userService, MovieAuthService movieAuthService) {
    // newInstance can also be called directly with ready instances, bypassing the providers, and
    // it does no null checks.
    return new CustomListRepoImpl(customListDataSource, prefRepo, userService, movieAuthService);
  }
}
