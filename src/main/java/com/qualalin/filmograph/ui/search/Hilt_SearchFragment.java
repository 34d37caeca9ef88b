/*
 * Provides the search fragment with a Hilt component and one-time field injection, on top of
 * BaseFragment. The first attach wraps the host context via FragmentComponentManager, after which
 * injectOnce takes the on-demand component and injects the SearchFragment subclass. getContext,
 * the cloned layout inflater and the default ViewModel factory all resolve through that same
 * component. Neither the wrapper nor the injected flag is reset, and attaching to a different
 * activity fails a state check.
 */
package com.qualalin.filmograph.ui.search;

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



import search.SearchInjector;

public abstract class Hilt_SearchFragment<V extends ViewBinding> extends BaseFragment<V> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean hasLegacyContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_SearchFragment(int i) {
    super(i);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once together with the wrapper; getContext uses it to decide whether the wrapper
      // outlives the base context.
      hasLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // onAttach(Context) also lands here, so both overloads run per attach; the check fails only
    // when a prior wrapper points to another activity.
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
    // The volatile read avoids locking after creation, and the second null test inside
    // componentLock stops two threads from each making a manager.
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
    // Wrapping the inflater's own context means views inflated here can reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Members are injected only on the first attach.
  protected void injectOnce() {
    if (!injected) {
      // Marked first, so the duplicate onAttach path in one attach does not inject twice.
      injected = true;
      ((SearchInjector) generatedComponent()).injectFragment((SearchFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public android.content.Context getContext() {
    // Null before attach; after detach, null unless the legacy flag was recorded, in which case
    // the previous wrapper is returned.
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
