/*
 * Fills the injected fields of an existing CustomListActivity. The five providers are stored by
 * the constructor or by create() and are read only inside injectMembers. That method sets the
 * android injector through DaggerAppCompatActivity_MembersInjector first. It then sets the view
 * model factory and the user, preference and billing repositories through
 * BaseActivity_MembersInjector. None of the fields touched belong to CustomListActivity itself;
 * all are inherited from its base classes.
 */
package com.qualalin.filmograph.ui.customList;

import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.core.BaseActivity_MembersInjector;
import com.qualalin.filmograph.repo.BillingRepo;
import com.qualalin.filmograph.repo.PrefRepo;
import com.qualalin.filmograph.repo.UserRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CustomListActivity_MembersInjector implements MembersInjector<CustomListActivity> {
  /**
   * Source of the DispatchingAndroidInjector that the DaggerAppCompatActivity superclass keeps.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  public CustomListActivity_MembersInjector(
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

  public static MembersInjector<CustomListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<PrefRepo> prefRepoProvider,
      Provider<BillingRepo> billingRepoProvider) {
    return new CustomListActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, userRepoProvider, prefRepoProvider, billingRepoProvider);
  }

  @Override
  public void injectMembers(CustomListActivity instance) {
    // The order runs from the Dagger superclass to BaseActivity. Each line reads one provider and
    // assigns the value to one field of the passed instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    BaseActivity_MembersInjector.injectPrefRepo(instance, prefRepoProvider.get());
    BaseActivity_MembersInjector.injectBillingRepo(instance, billingRepoProvider.get());
  }
}
