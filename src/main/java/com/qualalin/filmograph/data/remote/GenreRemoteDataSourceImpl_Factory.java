/*
 * Creates GenreRemoteDataSourceImpl for Dagger from one MovieService provider. get() resolves the
 * stored provider and forwards the service to newInstance.
 */
package com.qualalin.filmograph.data.remote;

import com.qualalin.filmograph.api.MovieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreRemoteDataSourceImpl_Factory implements Factory<GenreRemoteDataSourceImpl> {
  private final Provider<MovieService> apiProvider;

  public GenreRemoteDataSourceImpl_Factory(Provider<MovieService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GenreRemoteDataSourceImpl get() {
    // Resolves the provider on each call, so get() never reuses an earlier data source.
    return newInstance(apiProvider.get());
  }

  public static GenreRemoteDataSourceImpl_Factory create(Provider<MovieService> apiProvider) {
    return new GenreRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static GenreRemoteDataSourceImpl newInstance(MovieService api) {
    return new GenreRemoteDataSourceImpl(api);
  }
}
