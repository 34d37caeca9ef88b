package com.qualalin.filmograph.ui.remoteList;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import r1.a_2;

import se.b_2;
import se.c_2;
import se.d_2;

import remotelist.RemoteListFragmentInjector;

/**
 * Base for RemoteListFragment; V passes straight to BaseFragment, and members are injected once.
 */
public abstract class Hilt_RemoteListFragment<V extends a_2> extends BaseFragment<V> implements b_2 {
  private ContextWrapper componentContext;

  private boolean hasLegacyContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_RemoteListFragment(int i) {
    super(i);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext(), since the getContext() override calls this method and would
      // recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Fully qualified because a_2 here names r1.a_2, the type bound of V.
      hasLegacyContext = ne.a_2.a(super.getContext());
    }
  }

  @Override
  public void E0(Activity activity) {
    super.E0(activity);
    // Read before ensureComponentContext, so the check only sees a wrapper from an earlier call;
    // null on the first attach passes.
    ContextWrapper contextWrapper = componentContext;
    c_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public void G0(android.content.Context context) {
    super.G0(context);
    ensureComponentContext();
    injectOnce();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so concurrent first calls create only one manager.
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
  public LayoutInflater S0(Bundle bundle) {
    LayoutInflater inflater = super.S0(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Members are injected only on the first attach.
  protected void injectOnce() {
    if (!injected) {
      // Set before injecting, so a failing injectFragment is not retried.
      injected = true;
      ((RemoteListFragmentInjector) d()).injectFragment((RemoteListFragment) d_2.a(this));
    }
  }

  @Override
  public final Object d() {
    return getComponentManager().d();
  }

  @Override
  public android.content.Context getContext() {
    if (super.getContext() == null && !hasLegacyContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory j() {
    return qe.a_2.b(this, super.j());
  }
}
