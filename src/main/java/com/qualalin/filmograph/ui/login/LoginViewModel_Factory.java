/*
 * Supplies LoginViewModel instances by reading a user repository from its provider on each get
 * call and passing it to newInstance, which calls the constructor directly and can also be used
 * without any provider.
 */
package com.qualalin.filmograph.ui.login;

import com.qualalin.filmograph.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  public LoginViewModel_Factory(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(userRepoProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserRepo> userRepoProvider) {
    return new LoginViewModel_Factory(userRepoProvider);
  }

  public static LoginViewModel newInstance(UserRepo userRepo) {
    return new LoginViewModel(userRepo);
  }
}
