/*
 * Builds LocalListActivityViewModel objects from a single preference repository provider. get asks
 * the provider for a value and hands it to newInstance, which calls the constructor.
 */
package com.qualalin.filmograph.ui.localList;

import com.qualalin.filmograph.repo.PrefRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class LocalListActivityViewModel_Factory implements Factory<LocalListActivityViewModel> {
  private final Provider<PrefRepo> prefRepoProvider;

  public LocalListActivityViewModel_Factory(Provider<PrefRepo> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public LocalListActivityViewModel get() {
    // Each call makes a new view model and queries the provider again.
    return newInstance(prefRepoProvider.get());
  }

  public static LocalListActivityViewModel_Factory create(Provider<PrefRepo> prefRepoProvider) {
    return new LocalListActivityViewModel_Factory(prefRepoProvider);
  }

  /**
   * Builds the view model directly from a ready repository, without the provider.
   */
  public static LocalListActivityViewModel newInstance(PrefRepo prefRepo) {
    return new LocalListActivityViewModel(prefRepo);
  }
}
