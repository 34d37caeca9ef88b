/*
 * Creates PersonRemoteDataSourceImpl for Dagger from one MovieService provider. get() resolves the
 * stored provider and forwards the service to newInstance.
 */
package com.qualalin.filmograph.data.remote;

import com.qualalin.filmograph.api.MovieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonRemoteDataSourceImpl_Factory implements Factory<PersonRemoteDataSourceImpl> {
  private final Provider<MovieService> apiProvider;

  public PersonRemoteDataSourceImpl_Factory(Provider<MovieService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PersonRemoteDataSourceImpl get() {
    // The provider is resolved on each call, so every get() yields a new data source.
    return newInstance(apiProvider.get());
  }

  public static PersonRemoteDataSourceImpl_Factory create(Provider<MovieService> apiProvider) {
    return new PersonRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static PersonRemoteDataSourceImpl newInstance(MovieService api) {
    return new PersonRemoteDataSourceImpl(api);
  }
}
