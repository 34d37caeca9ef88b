/*
 * Base class for the user custom lists fragment that hooks Hilt injection into attach. onAttach
 * builds one ContextWrapper around the host context and then calls injectFragment. injectFragment
 * injects UserCustomListsFragment through the component of a FragmentComponentManager created
 * lazily under a lock. That wrapper is what getContext returns, and the layout inflater and
 * ViewModel factory are given the same component-aware treatment. Guards on componentContext and
 * injected keep a reattach from rebuilding or reinjecting.
 */
package com.qualalin.filmograph.ui.userCustomLists;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.customlists.UserCustomListsInjector;


public abstract class Hilt_UserCustomListsFragment<V extends ViewBinding> extends com.qualalin.filmograph.base.BaseFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * Built from super.getContext on first use and reused afterwards. onAttach(Activity) compares
   * its activity against any new host.
   */
  private ContextWrapper componentContext;

  /**
   * Decides whether getContext may return the wrapper when the fragment has no host context.
   */
  private boolean usesFallbackContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Turned on before the injector call, so injection is attempted at most once per instance.
   */
  private boolean injected = false;

  Hilt_UserCustomListsFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The first attach passes because no wrapper exists yet. A later attach must come from the
    // same activity, or an IllegalStateException is thrown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Without an attached context the wrapper is only returned when the fallback is enabled.
    if (super.getContext() == null && !usesFallbackContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager once, guarded by componentLock.
  public final FragmentComponentManager componentManager() {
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated by this fragment get a
    // component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Runs the injection only once per instance.
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      // Relies on the component implementing UserCustomListsInjector, and throws
      // ClassCastException otherwise.
      UserCustomListsInjector injector = ((UserCustomListsInjector) generatedComponent());
      injector.inject((UserCustomListsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
