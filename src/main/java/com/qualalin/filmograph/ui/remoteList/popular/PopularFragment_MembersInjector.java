/*
 * Writes the three injected dependencies of a PopularFragment. The providers are kept at
 * construction and read only inside injectMembers. It hands the android injector to
 * DaggerFragment's setter and the view-model factory and preference repo to BaseFragment's
 * setters.
 */
package com.qualalin.filmograph.ui.remoteList.popular;

import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.core.BaseFragment_MembersInjector;
import com.qualalin.filmograph.repo.PrefRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PopularFragment_MembersInjector implements MembersInjector<PopularFragment> {
  // These are held as providers rather than values, so nothing is resolved until a fragment is
  // injected.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public PopularFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static MembersInjector<PopularFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefRepo> prefRepoProvider) {
    return new PopularFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, prefRepoProvider);
  }

  // Each of the three providers is asked again on every call, so repeated injections receive
  // whatever the providers return at that moment.
  @Override
  public void injectMembers(PopularFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectPrefRepo(instance, prefRepoProvider.get());
  }
}
