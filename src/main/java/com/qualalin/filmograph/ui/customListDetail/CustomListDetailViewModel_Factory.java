/*
 * Builds CustomListDetailViewModel objects from providers of the preference, custom list and
 * search repositories. get takes one value from each provider and passes them to newInstance,
 * which calls the view model constructor with them in that same order. The constructor and create
 * only store the providers.
 */
package com.qualalin.filmograph.ui.customListDetail;

import com.qualalin.filmograph.repo.CustomListRepo;
import com.qualalin.filmograph.repo.PrefRepo;
import com.qualalin.filmograph.repo.SearchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class CustomListDetailViewModel_Factory implements Factory<CustomListDetailViewModel> {
  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<CustomListRepo> customListRepoProvider;

  private final Provider<SearchRepo> searchRepoProvider;

  public CustomListDetailViewModel_Factory(Provider<PrefRepo> prefRepoProvider,
      Provider<CustomListRepo> customListRepoProvider, Provider<SearchRepo> searchRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
    this.customListRepoProvider = customListRepoProvider;
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public CustomListDetailViewModel get() {
    // Nothing is cached here: each get call builds a new view model and queries all three
    // providers again.
    return newInstance(prefRepoProvider.get(), customListRepoProvider.get(), searchRepoProvider.get());
  }

  public static CustomListDetailViewModel_Factory create(Provider<PrefRepo> prefRepoProvider,
      Provider<CustomListRepo> customListRepoProvider, Provider<SearchRepo> searchRepoProvider) {
    return new CustomListDetailViewModel_Factory(prefRepoProvider, customListRepoProvider, searchRepoProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller can build the view model without a
   * factory instance. Arguments are passed by position, so their order must match the view model
   * constructor.
   */
  public static CustomListDetailViewModel newInstance(PrefRepo prefRepo,
      CustomListRepo customListRepo, SearchRepo searchRepo) {
    return new CustomListDetailViewModel(prefRepo, customListRepo, searchRepo);
  }
}
