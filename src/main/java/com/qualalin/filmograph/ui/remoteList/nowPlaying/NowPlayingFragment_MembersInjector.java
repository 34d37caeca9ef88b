/*
 * Populates a NowPlayingFragment's injectable fields from three providers kept since construction.
 * injectMembers reads them in a fixed order: android injector, then view-model factory, then
 * preference repo. It hands each value to a static setter from the DaggerFragment or BaseFragment
 * injector.
 */
package com.qualalin.filmograph.ui.remoteList.nowPlaying;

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
public final class NowPlayingFragment_MembersInjector implements MembersInjector<NowPlayingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  // create and this constructor are equivalent, and neither reads a provider. A provider that
  // cannot yet supply its value only fails once injectMembers runs.
  public NowPlayingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static MembersInjector<NowPlayingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefRepo> prefRepoProvider) {
    return new NowPlayingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, prefRepoProvider);
  }

  // Call this once the fragment exists and before it touches injected state. Each call fetches
  // fresh values from all three providers.
  @Override
  public void injectMembers(NowPlayingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectPrefRepo(instance, prefRepoProvider.get());
  }
}
