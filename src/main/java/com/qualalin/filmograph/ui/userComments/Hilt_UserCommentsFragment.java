/*
 * Base class for the user comments fragment that hooks Hilt injection into the fragment lifecycle.
 * An attach by Context or by Activity sets up one ContextWrapper tied to this fragment and then
 * calls injectFragment. The component comes from a FragmentComponentManager created on first use
 * under componentLock, and it injects the concrete UserCommentsFragment. The same wrapping is
 * applied to getContext and to the layout inflater, and ViewModels are created through the factory
 * from DefaultViewModelFactories. Injection happens once, no matter how often attach runs.
 */
package com.qualalin.filmograph.ui.userComments;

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

import commentsinjection.UserCommentsInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class Hilt_UserCommentsFragment<V extends ViewBinding> extends com.qualalin.filmograph.base.BaseFragment<V> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Holds the result of the FragmentGetContextFix check taken on the first attach, and decides
   * whether getContext may return the wrapper without a host.
   */
  private boolean usesFallbackContext;

  /**
   * Written once under componentLock, and read without the lock on the fast path, which is why it
   * is volatile.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock object, so the synchronization in componentManager does not contend with other
   * code that locks this fragment.
   */
  private final Object componentLock = new Object();

  /**
   * Flipped before injection runs, so neither onAttach overload can inject twice.
   */
  private boolean injected = false;

  Hilt_UserCommentsFragment(int layoutId) {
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
    // Created once only. Repeat attaches reuse the first wrapper, and onAttach(Activity) compares it with the
    // incoming activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The check only applies once a wrapper exists. A first attach always passes, and a reattach
    // must find the same activity behind the cached wrapper.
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
    // The inflater is cloned rather than changed, so the wrapped context applies only to views
    // inflated through this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Runs the injection only once per instance.
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      // A ClassCastException here means the component does not implement UserCommentsInjector.
      UserCommentsInjector injector = ((UserCommentsInjector) generatedComponent());
      injector.injectUserCommentsFragment((UserCommentsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
