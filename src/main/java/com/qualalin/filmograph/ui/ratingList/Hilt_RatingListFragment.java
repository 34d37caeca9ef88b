/*
 * Gives the rating list fragment a Hilt component and injects its fields once. On attach, the host
 * context is wrapped through FragmentComponentManager, and injectOnce asks the lazily built
 * component to inject the RatingListFragment subclass. getContext, onGetLayoutInflater and the
 * default ViewModel factory all hand out objects tied to that component. The wrapper and the
 * injected flag are kept after detach, and attaching to a different activity fails a state check.
 */
package com.qualalin.filmograph.ui.ratingList;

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



import ratinglist.RatingListInjector;

public abstract class Hilt_RatingListFragment extends BaseEntryListFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean hasLegacyContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_RatingListFragment(int i) {
    super(i);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs only while no wrapper exists; the flag read here later decides whether getContext may
      // keep returning this wrapper once the base context is gone.
      hasLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // AndroidX's onAttach(Context) forwards to this overload, so both can run in one attach; the
    // check trips only when an earlier wrapper belongs to another activity.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second test under componentLock stops two threads from each creating one.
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
      // The flag is set before injecting, so the second onAttach call in the same attach does
      // nothing.
      injected = true;
      ((RatingListInjector) generatedComponent()).injectFragment((RatingListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public android.content.Context getContext() {
    // Returns null before the first attach, and after detach unless the legacy flag was recorded,
    // in which case the old wrapper is returned.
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
