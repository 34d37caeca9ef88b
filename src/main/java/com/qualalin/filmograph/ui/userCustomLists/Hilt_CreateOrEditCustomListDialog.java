/*
 * Base class for the bottom-sheet dialog that creates or edits custom lists, extending
 * BottomSheetDialogFragment and adding Hilt injection on attach. The first onAttach wraps the host
 * context together with this dialog and then calls injectDialog. injectDialog pulls the component
 * from a lazily created FragmentComponentManager and calls inject on
 * CreateOrEditCustomListDialogInjector. getContext, onGetLayoutInflater and the default ViewModel
 * factory all go through the same component-aware setup. The constructor takes no layout id,
 * unlike the BaseFragment-based screens.
 */
package com.qualalin.filmograph.ui.userCustomLists;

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

import app.customlists.CreateOrEditCustomListDialogInjector;


public abstract class Hilt_CreateOrEditCustomListDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and never replaced. Both onAttach overloads and getContext rely on
   * that single instance.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext still returns componentContext after the dialog loses its host context.
   */
  private boolean usesFallbackContext;

  /**
   * volatile, so a thread that skips the lock in componentManager still sees a completely
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so repeated attaches, or a retry after a failed injection, do
   * not inject again.
   */
  private boolean injected = false;

  Hilt_CreateOrEditCustomListDialog() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectDialog();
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
    // Throws IllegalStateException if the dialog was attached before to a different activity,
    // since its wrapper and injected members are tied to that first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectDialog();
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
    // Inflation for the dialog uses a clone of the inflater bound to a wrapped context, leaving
    // the original inflater unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Runs the injection only once per instance.
  protected void injectDialog() {
    if (!injected) {
      injected = true;
      // The component must implement CreateOrEditCustomListDialogInjector, or this cast fails with
      // ClassCastException.
      CreateOrEditCustomListDialogInjector injector = ((CreateOrEditCustomListDialogInjector) generatedComponent());
      injector.inject((CreateOrEditCustomListDialog) UnsafeCasts.unsafeCast(this));
    }
  }
}
