/*
 * Injects a BinderFragment, generic over its binding VB and view model VM, with the same three
 * dependencies as BaseFragment. Passing the instance to BaseFragment_MembersInjector's setters
 * compiles only because BinderFragment<VB, VM> is a BaseFragment<VM>. The fields therefore live on
 * that superclass, and this injector sets no field beyond those three. create and the constructor
 * store the three providers unchanged.
 */
package com.qualalin.filmograph.core;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.repo.PrefRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BinderFragment_MembersInjector<VB extends ViewDataBinding, VM extends ViewModel>
    implements MembersInjector<BinderFragment<VB, VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public BinderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static <VB extends ViewDataBinding, VM extends ViewModel> MembersInjector<BinderFragment<VB, VM>>
      create(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
          Provider<PrefRepo> prefRepoProvider) {
    return new BinderFragment_MembersInjector<VB, VM>(
        androidInjectorProvider, viewModelFactoryProvider, prefRepoProvider);
  }

  @Override
  public void injectMembers(BinderFragment<VB, VM> instance) {
    // Same order as BaseFragment_MembersInjector.injectMembers, so given the same providers both
    // injectors leave a fragment in the same state.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectPrefRepo(instance, prefRepoProvider.get());
  }
}
