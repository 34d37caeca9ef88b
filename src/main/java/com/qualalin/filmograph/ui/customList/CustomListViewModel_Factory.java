/*
 * Builds CustomListViewModel objects for Dagger from a UserRepo provider and a CustomListRepo
 * provider. create() only stores the providers. get() reads both, user repository first, and
 * passes them to newInstance, which calls the constructor.
 */
package com.qualalin.filmograph.ui.customList;

import com.qualalin.filmograph.repo.CustomListRepo;
import com.qualalin.filmograph.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomListViewModel_Factory implements Factory<CustomListViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<CustomListRepo> customListRepoProvider;

  public CustomListViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<CustomListRepo> customListRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.customListRepoProvider = customListRepoProvider;
  }

  @Override
  public CustomListViewModel get() {
    // The providers are queried on each call, so every request yields a new view model built from
    // whatever repositories the providers return then.
    return newInstance(userRepoProvider.get(), customListRepoProvider.get());
  }

  public static CustomListViewModel_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<CustomListRepo> customListRepoProvider) {
    return new CustomListViewModel_Factory(userRepoProvider, customListRepoProvider);
  }

  public static CustomListViewModel newInstance(UserRepo userRepo,
      CustomListRepo customListRepo) {
    return new CustomListViewModel(userRepo, customListRepo);
  }
}
