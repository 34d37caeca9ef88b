/*
 * Adds Hilt injection to the rate-app bottom sheet, a BaseBottomSheetDialogFragment parameterised
 * by its view binding. Each onAttach overload calls initialize, which wraps the base context once,
 * and then inject. inject casts the component from the lazily created FragmentComponentManager to
 * RateAppInjector and injects the RateAppFragment subclass once per instance. getContext hands
 * back the wrapper, onGetLayoutInflater clones the inflater around one, and the default ViewModel
 * factory goes through Hilt, so the dialog's views and ViewModels see its component.
 */
package com.qualalin.filmograph.ui.rateApp;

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

import com.qualalin.filmograph.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import rateappinjection.RateAppInjector;





public abstract class Hilt_RateAppFragment<V extends ViewBinding>
    extends BaseBottomSheetDialogFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * Created by the first initialize call; onAttach(Activity) uses it to detect a second attach to
   * another activity.
   */
  private ContextWrapper componentContextWrapper;

  /**
   * Decides whether getContext still returns the wrapper while the base context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile to support the lock-free first check in componentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second onAttach, or any later inject call, does nothing.
   */
  private boolean injected = false;

  Hilt_RateAppFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initialize() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContextWrapper;
    // A null wrapper means first attach and passes; otherwise the wrapper's activity must be the
    // one now attaching.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initialize();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initialize();
    inject();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check prevents a second creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager used by {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the inflater, so views inflated in the sheet reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects this fragment once. Called from both {@code onAttach} overloads.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast fails with ClassCastException if the manager's component does not implement
      // RateAppInjector.
      RateAppInjector fragmentInjector = ((RateAppInjector) generatedComponent());
      // unsafeCast presents this base class to the injector as RateAppFragment, the type it
      // expects.
      RateAppFragment unsafeFragment = UnsafeCasts.<RateAppFragment>unsafeCast(this);
      fragmentInjector.inject(unsafeFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached fragments report null like a plain Fragment unless the flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initialize();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory used for default ViewModel creation.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
