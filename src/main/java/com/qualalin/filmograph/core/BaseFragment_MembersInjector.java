/*
 * Injects a BaseFragment, generic over its view model VM, with three dependencies drawn from
 * providers held since construction. injectMembers first sets the inherited androidInjector field
 * through the library's DaggerFragment_MembersInjector, then the view model factory and preference
 * repository through this class's static setters. Those setters are public and static, and
 * BinderFragment_MembersInjector reuses them for the same fields.
 */
package com.qualalin.filmograph.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.repo.PrefRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VM extends ViewModel>
    implements MembersInjector<BaseFragment<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  /**
   * Providers are stored without null checks, so a missing one only surfaces as a
   * NullPointerException when injectMembers calls its get().
   */
  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static <VM extends ViewModel> MembersInjector<BaseFragment<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefRepo> prefRepoProvider) {
    return new BaseFragment_MembersInjector<VM>(
        androidInjectorProvider, viewModelFactoryProvider, prefRepoProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefRepo(instance, prefRepoProvider.get());
  }

  /**
   * This setter is declared before injectViewModelFactory, yet injectMembers calls it last. The
   * call order there decides the sequence, not the declaration order here.
   */
  public static <VM extends ViewModel> void injectPrefRepo(BaseFragment<VM> instance,
      PrefRepo prefRepo) {
    instance.prefRepo = prefRepo;
  }

  public static <VM extends ViewModel> void injectViewModelFactory(BaseFragment<VM> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
