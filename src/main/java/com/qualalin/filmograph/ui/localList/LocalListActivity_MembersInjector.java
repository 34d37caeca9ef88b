/*
 * Fills the injected fields of a LocalListActivity from five providers that are captured once at
 * construction. Each injectMembers call takes one value from every provider and passes it to a
 * static setter on a superclass injector. The Android injector is set first, then the view model
 * factory and the user, preference and billing repositories. The final provider references are the
 * only state, so one injector can be reused for any number of activities.
 */
package com.qualalin.filmograph.ui.localList;

import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.core.BaseActivity_MembersInjector;
import com.qualalin.filmograph.repo.BillingRepo;
import com.qualalin.filmograph.repo.PrefRepo;
import com.qualalin.filmograph.repo.UserRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class LocalListActivity_MembersInjector implements MembersInjector<LocalListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  public LocalListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepo> userRepoProvider, Provider<PrefRepo> prefRepoProvider,
      Provider<BillingRepo> billingRepoProvider) {
    // The providers are only kept here; none is called until injectMembers, so no dependency is
    // built early.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.billingRepoProvider = billingRepoProvider;
  }

  public static MembersInjector<LocalListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepo> userRepoProvider, Provider<PrefRepo> prefRepoProvider,
      Provider<BillingRepo> billingRepoProvider) {
    // Equivalent to the constructor, returned as the MembersInjector interface so callers need not
    // name this class.
    return new LocalListActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, userRepoProvider, prefRepoProvider, billingRepoProvider);
  }

  @Override
  public void injectMembers(LocalListActivity instance) {
    // Every injection calls get() on each provider again. Whether successive activities share the
    // same objects is decided by the provider's binding, not here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model factory and the three repositories are fields declared on BaseActivity, so
    // they are set through its injector's setters.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    BaseActivity_MembersInjector.injectPrefRepo(instance, prefRepoProvider.get());
    BaseActivity_MembersInjector.injectBillingRepo(instance, billingRepoProvider.get());
  }
}
