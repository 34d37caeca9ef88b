/*
 * Connects the season detail fragment to a Hilt component and injects its members once, extending
 * BaseFragment. On attach, FragmentComponentManager wraps the host context, and injectOnce asks
 * the lazily built component to inject the SeasonDetailFragment subclass. getContext, the inflater
 * from onGetLayoutInflater and the default ViewModel factory all hand out objects backed by that
 * component. The wrapper and the injected flag stay set after detach, so attaching to a different
 * activity fails a state check.
 */
package com.qualalin.filmograph.ui.seasonDetail;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;



import app.seasons.adapter.SeasonDetailInjector;

public abstract class Hilt_SeasonDetailFragment<V extends ViewBinding> extends BaseFragment<V> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean hasLegacyContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_SeasonDetailFragment(int i) {
    super(i);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured once with the wrapper; it controls whether getContext may still return the
      // wrapper once the base context is null.
      hasLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Both attach overloads reach this method in one attach, because onAttach(Context) forwards
    // here; the check fails only when an existing wrapper's activity differs.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field skips the lock after creation, and the inner test
    // under componentLock prevents two managers from racing threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone wraps the inflater's own context so inflated views can find this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Members are injected only on the first attach.
  protected void injectOnce() {
    if (!injected) {
      // Set ahead of the injector call, so the repeated onAttach path in one attach skips it.
      injected = true;
      ((SeasonDetailInjector) generatedComponent()).injectFragment((SeasonDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public android.content.Context getContext() {
    // Null until the first attach; after detach, null unless the legacy flag was recorded, which
    // returns the old wrapper instead.
    if (super.getContext() == null && !hasLegacyContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
