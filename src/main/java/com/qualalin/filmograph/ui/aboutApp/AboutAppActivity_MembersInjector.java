/*
 * Fills the injected fields of an AboutAppActivity that already exists. The constructor or
 * create() only stores the five providers. They are read when injectMembers runs, so each
 * injection gets whatever the providers return at that moment. injectMembers sets the android
 * injector through DaggerAppCompatActivity_MembersInjector first. It then sets the view model
 * factory and the user, preference and billing repositories through BaseActivity_MembersInjector.
 * The inherited fields are therefore written by shared helpers, not by code in this class.
 */
package com.qualalin.filmograph.ui.aboutApp;

import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.core.BaseActivity_MembersInjector;
import com.qualalin.filmograph.repo.BillingRepo;
import com.qualalin.filmograph.repo.PrefRepo;
import com.qualalin.filmograph.repo.UserRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AboutAppActivity_MembersInjector implements MembersInjector<AboutAppActivity> {
  /**
   * Source of the DispatchingAndroidInjector that DaggerAppCompatActivity holds for dagger.android
   * injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  public AboutAppActivity_MembersInjector(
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

  public static MembersInjector<AboutAppActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<PrefRepo> prefRepoProvider,
      Provider<BillingRepo> billingRepoProvider) {
    return new AboutAppActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, userRepoProvider, prefRepoProvider, billingRepoProvider);
  }

  @Override
  public void injectMembers(AboutAppActivity instance) {
    // The superclass injector field is set before the BaseActivity fields. Each helper call reads
    // one provider and writes one field of the given instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    BaseActivity_MembersInjector.injectPrefRepo(instance, prefRepoProvider.get());
    BaseActivity_MembersInjector.injectBillingRepo(instance, billingRepoProvider.get());
  }
}
