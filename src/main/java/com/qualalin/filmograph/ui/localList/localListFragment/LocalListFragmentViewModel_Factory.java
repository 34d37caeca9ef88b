/*
 * Builds LocalListFragmentViewModel instances for the dependency-injection graph from three
 * providers: a list repository, a preference repository and an Android Context. Each call to get
 * pulls one value from every provider and passes them to newInstance. The view model's constructor
 * arguments are therefore resolved when a view model is requested, not when the factory is built.
 */
package com.qualalin.filmograph.ui.localList.localListFragment;

import android.content.Context;

import com.qualalin.filmograph.repo.LocalListRepo;
import com.qualalin.filmograph.repo.PrefRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalListFragmentViewModel_Factory implements Factory<LocalListFragmentViewModel> {
  private final Provider<LocalListRepo> localListRepoProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<Context> contextProvider;

  public LocalListFragmentViewModel_Factory(Provider<LocalListRepo> localListRepoProvider,
      Provider<PrefRepo> prefRepoProvider, Provider<Context> contextProvider) {
    this.localListRepoProvider = localListRepoProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call produces a new view model. Whether the repositories and Context are shared across
   * calls depends only on what the supplied providers return.
   */
  @Override
  public LocalListFragmentViewModel get() {
    return newInstance(localListRepoProvider.get(), prefRepoProvider.get(), contextProvider.get());
  }

  public static LocalListFragmentViewModel_Factory create(
      Provider<LocalListRepo> localListRepoProvider, Provider<PrefRepo> prefRepoProvider,
      Provider<Context> contextProvider) {
    return new LocalListFragmentViewModel_Factory(localListRepoProvider, prefRepoProvider, contextProvider);
  }

  public static LocalListFragmentViewModel newInstance(LocalListRepo localListRepo,
      PrefRepo prefRepo, Context context) {
    return new LocalListFragmentViewModel(localListRepo, prefRepo, context);
  }
}
