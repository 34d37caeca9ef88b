/*
 * Attaches a Hilt component to the recommend list fragment and performs its field injection a
 * single time. The first attach wraps the host context with FragmentComponentManager, and
 * injectOnce then pulls the component, built on demand by componentManager(), to inject the
 * RecommendListFragment subclass. Contexts from getContext and from the layout inflater, plus the
 * default ViewModel factory, all resolve through that component. Nothing here clears the wrapper
 * or the injected flag, and a later attach to a different activity fails a state check.
 */
package com.qualalin.filmograph.ui.recommendList;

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

import com.qualalin.filmograph.ui.entryList.BaseEntryListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;



import recommendlist.RecommendListInjector;

public abstract class Hilt_RecommendListFragment extends BaseEntryListFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean hasLegacyContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_RecommendListFragment(int i) {
    super(i);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag captured here controls whether getContext still returns the wrapper after the
      // fragment loses its base context.
      hasLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // This overload is also reached from onAttach(Context), so the check only fails when a wrapper
    // already exists for another activity.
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning with a wrapper around the inflater's own context lets views inflated by this
    // fragment reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // The volatile field lets calls after the first skip the lock, and the inner null test
    // prevents a second manager being created by a racing thread.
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

  // Members are injected only on the first attach.
  protected void injectOnce() {
    if (!injected) {
      // Marked before the injector runs, so the repeated onAttach call in the same attach is a
      // no-op.
      injected = true;
      ((RecommendListInjector) generatedComponent()).injectFragment((RecommendListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public android.content.Context getContext() {
    // Null before any attach; after detach, null unless the legacy flag was recorded, when the
    // stale wrapper is returned instead.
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
