/*
 * Injects the five dependencies of a BaseActivity, a generic activity typed by its view binding VB
 * and view model VM. The androidInjector field is set through the library's
 * DaggerAppCompatActivity_MembersInjector, which accepts the instance only because BaseActivity is
 * a DaggerAppCompatActivity subclass. The other four fields are assigned by this class's static
 * setters. A component obtains the injector from create and calls injectMembers once per activity
 * instance; each call pulls a value from every provider.
 */
package com.qualalin.filmograph.core;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.repo.BillingRepo;
import com.qualalin.filmograph.repo.PrefRepo;
import com.qualalin.filmograph.repo.UserRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VB extends ViewDataBinding, VM extends ViewModel>
    implements MembersInjector<BaseActivity<VB, VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<PrefRepo> prefRepoProvider,
      Provider<BillingRepo> billingRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.billingRepoProvider = billingRepoProvider;
  }

  /**
   * Generic factory equivalent to the constructor. VB and VM are inferred at the call site and
   * erased at runtime, so they do not change the object that is built.
   */
  public static <VB extends ViewDataBinding, VM extends ViewModel> MembersInjector<BaseActivity<VB, VM>>
      create(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
          Provider<UserRepo> userRepoProvider,
          Provider<PrefRepo> prefRepoProvider,
          Provider<BillingRepo> billingRepoProvider) {
    return new BaseActivity_MembersInjector<VB, VM>(
        androidInjectorProvider,
        viewModelFactoryProvider,
        userRepoProvider,
        prefRepoProvider,
        billingRepoProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VB, VM> instance) {
    // The inherited superclass field is set first, then the fields declared on BaseActivity. Each
    // provider's get() is called exactly once per injectMembers call, in the listed order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectPrefRepo(instance, prefRepoProvider.get());
    injectBillingRepo(instance, billingRepoProvider.get());
  }

  /**
   * These public static setters let other code set a single field on an existing activity without
   * supplying a provider. Nothing checks the value, so passing null simply stores null.
   */
  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectViewModelFactory(
      BaseActivity<VB, VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectUserRepo(
      BaseActivity<VB, VM> instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectPrefRepo(
      BaseActivity<VB, VM> instance, PrefRepo prefRepo) {
    instance.prefRepo = prefRepo;
  }

  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectBillingRepo(
      BaseActivity<VB, VM> instance, BillingRepo billingRepo) {
    instance.billingRepo = billingRepo;
  }
}
