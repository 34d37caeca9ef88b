/*
 * Creates CustomListDataSourceImpl for Dagger from one UserService provider. The provider is held
 * until get() resolves it and passes the result to newInstance.
 */
package com.qualalin.filmograph.data.remote;

import com.qualalin.filmograph.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomListDataSourceImpl_Factory implements Factory<CustomListDataSourceImpl> {
  private final Provider<UserService> userServiceProvider;

  public CustomListDataSourceImpl_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public CustomListDataSourceImpl get() {
    // Each call resolves the provider again and builds a new data source.
    return newInstance(userServiceProvider.get());
  }

  public static CustomListDataSourceImpl_Factory create(
      Provider<UserService> userServiceProvider) {
    return new CustomListDataSourceImpl_Factory(userServiceProvider);
  }

  public static CustomListDataSourceImpl newInstance(UserService userService) {
    return new CustomListDataSourceImpl(userService);
  }
}
