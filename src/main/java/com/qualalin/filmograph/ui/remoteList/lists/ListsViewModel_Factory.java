/*
 * Supplies ListsViewModel instances built from a CustomListRepo. get() reads the repo from its
 * Provider at call time and passes it to newInstance, so each get() yields a new view model.
 * create wraps a provider, while newInstance builds directly from a repo the caller already holds.
 */
package com.qualalin.filmograph.ui.remoteList.lists;

import com.qualalin.filmograph.repo.CustomListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListsViewModel_Factory implements Factory<ListsViewModel> {
  private final Provider<CustomListRepo> customListRepoProvider;

  public ListsViewModel_Factory(Provider<CustomListRepo> customListRepoProvider) {
    this.customListRepoProvider = customListRepoProvider;
  }

  @Override
  public ListsViewModel get() {
    return newInstance(customListRepoProvider.get());
  }

  public static ListsViewModel_Factory create(Provider<CustomListRepo> customListRepoProvider) {
    return new ListsViewModel_Factory(customListRepoProvider);
  }

  public static ListsViewModel newInstance(CustomListRepo customListRepo) {
    return new ListsViewModel(customListRepo);
  }
}
