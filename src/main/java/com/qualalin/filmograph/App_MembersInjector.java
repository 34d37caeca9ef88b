/*
 * Fills the four injectable fields of an App instance from Dagger providers. A component gets the
 * injector through create, passing one Provider per dependency, then calls injectMembers with the
 * App. That call pulls one value from each provider and hands it to the matching static setter.
 * The setters assign App's fields directly, so those fields cannot be private. A setter can also
 * be called alone to set one field without any provider.
 */
package com.qualalin.filmograph;

import com.qualalin.filmograph.repo.BillingRepo;
import com.qualalin.filmograph.repo.PrefRepo;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PrefRepo> prefProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PrefRepo> prefProvider,
      Provider<Picasso> picassoProvider,
      Provider<BillingRepo> billingRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.prefProvider = prefProvider;
    this.picassoProvider = picassoProvider;
    this.billingRepoProvider = billingRepoProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PrefRepo> prefProvider,
      Provider<Picasso> picassoProvider,
      Provider<BillingRepo> billingRepoProvider) {
    return new App_MembersInjector(
        androidInjectorProvider, prefProvider, picassoProvider, billingRepoProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each get() runs once per injectMembers call, in this order. If one throws, the fields
    // assigned above it keep their new values and those below stay unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPref(instance, prefProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectBillingRepo(instance, billingRepoProvider.get());
  }

  public static void injectAndroidInjector(
      App instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectPref(App instance, PrefRepo pref) {
    instance.pref = pref;
  }

  public static void injectPicasso(App instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectBillingRepo(App instance, BillingRepo billingRepo) {
    instance.billingRepo = billingRepo;
  }
}
