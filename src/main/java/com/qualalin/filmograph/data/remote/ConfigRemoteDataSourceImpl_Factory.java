/*
 * Creates ConfigRemoteDataSourceImpl for Dagger from a single MovieService provider. The provider
 * is stored at construction, and get() resolves it and forwards the result to newInstance.
 */
package com.qualalin.filmograph.data.remote;

import com.qualalin.filmograph.api.MovieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRemoteDataSourceImpl_Factory implements Factory<ConfigRemoteDataSourceImpl> {
  private final Provider<MovieService> movieServiceProvider;

  public ConfigRemoteDataSourceImpl_Factory(Provider<MovieService> movieServiceProvider) {
    this.movieServiceProvider = movieServiceProvider;
  }

  @Override
  public ConfigRemoteDataSourceImpl get() {
    // The provider is resolved on each call, so every get() returns a new data source.
    return newInstance(movieServiceProvider.get());
  }

  public static ConfigRemoteDataSourceImpl_Factory create(
      Provider<MovieService> movieServiceProvider) {
    return new ConfigRemoteDataSourceImpl_Factory(movieServiceProvider);
  }

  public static ConfigRemoteDataSourceImpl newInstance(MovieService movieService) {
    return new ConfigRemoteDataSourceImpl(movieService);
  }
}
