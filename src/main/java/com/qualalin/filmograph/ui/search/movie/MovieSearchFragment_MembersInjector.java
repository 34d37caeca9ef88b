/*
 * Sets the three injectable members of a MovieSearchFragment from providers stored at
 * construction. Values are pulled from the providers only when injectMembers runs, one get each
 * per call, so the same injector can serve many fragment instances. The android injector goes
 * through the DaggerFragment helper, and the view model factory and PrefRepo go through the
 * BaseFragment helpers. Unlike the activity injectors, this one sets no UserRepo or BillingRepo.
 */
package com.qualalin.filmograph.ui.search.movie;

import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.core.BaseFragment_MembersInjector;
import com.qualalin.filmograph.repo.PrefRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MovieSearchFragment_MembersInjector implements MembersInjector<MovieSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public MovieSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static MembersInjector<MovieSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefRepo> prefRepoProvider) {
    return new MovieSearchFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, prefRepoProvider);
  }

  @Override
  public void injectMembers(MovieSearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectPrefRepo(instance, prefRepoProvider.get());
  }
}
