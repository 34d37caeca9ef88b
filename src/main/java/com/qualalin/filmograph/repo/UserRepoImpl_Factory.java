/*
 * Builds UserRepoImpl objects for Dagger from one UserDataSource provider: get() fetches the
 * source and passes it to newInstance, which calls the constructor.
 */
package com.qualalin.filmograph.repo;

import com.qualalin.filmograph.data.remote.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepoImpl_Factory
    implements Factory<UserRepoImpl> {
  private final Provider<UserDataSource> userDataSourceProvider;

  public UserRepoImpl_Factory(Provider<UserDataSource> userDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public UserRepoImpl get() {
    // The source is requested anew on every get(), so nothing is cached here.
    return newInstance(userDataSourceProvider.get());
  }

  public static UserRepoImpl_Factory create(
      Provider<UserDataSource> userDataSourceProvider) {
    return new UserRepoImpl_Factory(userDataSourceProvider);
  }

  public static UserRepoImpl newInstance(UserDataSource userDataSource) {
    return new UserRepoImpl(userDataSource);
  }
}
