/*
 * Creates a new BillingRepoImpl from a Context each time get is called. The Context comes from the
 * stored provider and is passed straight to the constructor through newInstance, which does no
 * null check.
 */
package com.qualalin.filmograph.repo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingRepoImpl_Factory implements Factory<BillingRepoImpl> {
  private final Provider<Context> contextProvider;

  public BillingRepoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingRepoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static BillingRepoImpl_Factory create(Provider<Context> contextProvider) {
    return new BillingRepoImpl_Factory(contextProvider);
  }

  public static BillingRepoImpl newInstance(Context context) {
    return new BillingRepoImpl(context);
  }
}
