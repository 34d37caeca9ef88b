/*
 * Injects the members of a GenresFragment through Dagger's MembersInjector contract. Unlike the
 * two activity injectors, it sets only three members: the Android injector used by DaggerFragment,
 * and the view model factory and preference repository used by BaseFragment. Each value is fetched
 * from its provider only when injectMembers runs.
 */
package com.qualalin.filmograph.ui.remoteList.genres;

import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.core.BaseFragment_MembersInjector;
import com.qualalin.filmograph.repo.PrefRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GenresFragment_MembersInjector implements MembersInjector<GenresFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public GenresFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  /**
   * Does the same as the constructor but exposes only the MembersInjector interface. The three
   * providers keep the constructor's order.
   */
  public static MembersInjector<GenresFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefRepo> prefRepoProvider) {
    return new GenresFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, prefRepoProvider);
  }

  @Override
  public void injectMembers(GenresFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectPrefRepo(instance, prefRepoProvider.get());
  }
}
