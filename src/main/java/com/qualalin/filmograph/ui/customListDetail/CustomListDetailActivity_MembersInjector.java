/*
 * Fills the injected fields of a CustomListDetailActivity from five providers. The constructor, or
 * the static create method, stores the providers once. Each later injectMembers call takes one
 * value from every provider and passes it to a static setter on a superclass injector. The Android
 * injector is set first, then the view model factory and the user, preference and billing
 * repositories. The only state is the five final provider references, so one injector can fill any
 * number of activities.
 */
package com.qualalin.filmograph.ui.customListDetail;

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
public final class CustomListDetailActivity_MembersInjector implements MembersInjector<CustomListDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  public CustomListDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepo> userRepoProvider, Provider<PrefRepo> prefRepoProvider,
      Provider<BillingRepo> billingRepoProvider) {
    // The providers are only stored here and are not called until injectMembers runs, so building
    // the injector does not create any repository or factory.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.billingRepoProvider = billingRepoProvider;
  }

  public static MembersInjector<CustomListDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepo> userRepoProvider, Provider<PrefRepo> prefRepoProvider,
      Provider<BillingRepo> billingRepoProvider) {
    // Does the same as the constructor but returns the result typed as the MembersInjector
    // interface, so callers need not depend on this concrete class.
    return new CustomListDetailActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, userRepoProvider, prefRepoProvider, billingRepoProvider);
  }

  @Override
  public void injectMembers(CustomListDetailActivity instance) {
    // Every injectMembers call runs get() on each provider again, so filling two activities asks
    // each provider twice. Whether both activities receive the same object depends on how the
    // provider was bound, not on this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining four values go to fields declared on BaseActivity, which is why they use its
    // injector's setters rather than ones on this activity.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    BaseActivity_MembersInjector.injectPrefRepo(instance, prefRepoProvider.get());
    BaseActivity_MembersInjector.injectBillingRepo(instance, billingRepoProvider.get());
  }
}
