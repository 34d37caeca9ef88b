/*
 * Adds Hilt injection to the person-detail fragment, a BaseFragment parameterised by its view
 * binding type. Attaching runs initialize, which builds one context wrapper around the base
 * context, and then inject. inject casts the component of the lazily created
 * FragmentComponentManager to PersonDetailInjector and injects the PersonDetailFragment subclass
 * once. getContext returns the wrapper, or null when no base context exists and the flag does not
 * disable that. The layout inflater and default ViewModel factory are also routed through Hilt so
 * views and ViewModels reach the fragment's component.
 */
package com.qualalin.filmograph.ui.personDetail;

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

import app.persondetail.PersonDetailInjector;

import com.qualalin.filmograph.base.BaseFragment;





public abstract class Hilt_PersonDetailFragment<V extends ViewBinding>
    extends BaseFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * Set once by initialize and never reset, so every later getContext call returns this same
   * wrapper.
   */
  private ContextWrapper componentContextWrapper;

  /**
   * Cached with the wrapper; when true, getContext returns the wrapper even when the base context
   * is null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile because componentManager reads it outside the lock in its fast path.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain boolean guard; set before injecting so the second onAttach overload finds it true and
   * skips.
   */
  private boolean injected = false;

  Hilt_PersonDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initialize() {
    if (componentContextWrapper == null) {
      componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContextWrapper;
    // A retained fragment attached to a new activity would keep a wrapper for the old one; the
    // check fails fast in that case.
    Preconditions.checkState(contextWrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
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
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Runs at most once; a subclass that overrides createComponentManager changes the
          // manager every later call returns.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager used by {@link #componentManager()}.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from this fragment get a context wrapping this fragment, so view injection
    // finds the fragment component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects this fragment once. Called from both {@code onAttach} overloads.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      // The component must implement PersonDetailInjector, or this cast throws ClassCastException.
      PersonDetailInjector fragmentInjector = ((PersonDetailInjector) generatedComponent());
      // The type argument V is lost here; unsafeCast only retypes the reference as
      // PersonDetailFragment.
      PersonDetailFragment unsafeFragment = UnsafeCasts.<PersonDetailFragment>unsafeCast(this);
      fragmentInjector.inject(unsafeFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returning null for an unattached fragment matches the base Fragment behaviour; the flag lets
    // callers opt out and keep receiving the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initialize();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default ViewModel creation passes through Hilt's fragment factory, which falls back to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
