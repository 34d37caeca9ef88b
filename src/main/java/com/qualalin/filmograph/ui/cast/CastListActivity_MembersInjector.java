/*
 * Fills the injected fields of a CastListActivity that has already been created. The constructor
 * or create() stores five providers, and none is read until injectMembers runs. That method first
 * sets the DispatchingAndroidInjector through DaggerAppCompatActivity_MembersInjector. It then
 * passes the view model factory, user repository, preference repository and billing repository to
 * the matching BaseActivity_MembersInjector helpers. The activity thus receives its inherited
 * dependencies in the same order as the other activity injectors.
 */
package com.qualalin.filmograph.ui.cast;

import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.core.BaseActivity_MembersInjector;
import com.qualalin.filmograph.repo.BillingRepo;
import com.qualalin.filmograph.repo.PrefRepo;
import com.qualalin.filmograph.repo.UserRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CastListActivity_MembersInjector implements MembersInjector<CastListActivity> {
  /**
   * Supplies the DispatchingAndroidInjector kept by the DaggerAppCompatActivity superclass.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  public CastListActivity_MembersInjector(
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

  public static MembersInjector<CastListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<PrefRepo> prefRepoProvider,
      Provider<BillingRepo> billingRepoProvider) {
    return new CastListActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, userRepoProvider, prefRepoProvider, billingRepoProvider);
  }

  @Override
  public void injectMembers(CastListActivity instance) {
    // Providers are queried here on every injection, not when this injector is built, so a
    // provider that yields new objects gives each activity instance its own.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    BaseActivity_MembersInjector.injectPrefRepo(instance, prefRepoProvider.get());
    BaseActivity_MembersInjector.injectBillingRepo(instance, billingRepoProvider.get());
  }
}
