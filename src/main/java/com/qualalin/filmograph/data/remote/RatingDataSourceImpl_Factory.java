/*
 * Creates RatingDataSourceImpl for Dagger from a MovieService provider and a UserService provider.
 * get() resolves both, MovieService first, and passes them to newInstance, the only caller of the
 * data source constructor.
 */
package com.qualalin.filmograph.data.remote;

import com.qualalin.filmograph.api.MovieService;
import com.qualalin.filmograph.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingDataSourceImpl_Factory implements Factory<RatingDataSourceImpl> {
  private final Provider<MovieService> movieApiProvider;

  private final Provider<UserService> userServiceProvider;

  public RatingDataSourceImpl_Factory(Provider<MovieService> movieApiProvider,
      Provider<UserService> userServiceProvider) {
    this.movieApiProvider = movieApiProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RatingDataSourceImpl get() {
    // Both providers are resolved on every call, so each get() builds a separate data source
    // object.
    return newInstance(movieApiProvider.get(), userServiceProvider.get());
  }

  public static RatingDataSourceImpl_Factory create(Provider<MovieService> movieApiProvider,
      Provider<UserService> userServiceProvider) {
    return new RatingDataSourceImpl_Factory(movieApiProvider, userServiceProvider);
  }

  public static RatingDataSourceImpl newInstance(MovieService movieApi, UserService userService) {
    return new RatingDataSourceImpl(movieApi, userService);
  }
}
