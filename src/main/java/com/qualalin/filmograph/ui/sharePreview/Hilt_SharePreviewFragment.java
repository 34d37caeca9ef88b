/*
 * Injects SharePreviewFragment, a bottom sheet built on BaseBottomSheetDialogFragment, when it
 * attaches. Each onAttach overload makes sure the component context exists; inject then fetches
 * the fragment component from the lazily created manager, casts it to SharePreviewFragmentInjector
 * and fills the fields a single time. getContext returns the wrapped context and the cloned layout
 * inflater uses it, and the default ViewModel factory is wrapped so ViewModels created through it
 * can be injected.
 */
package com.qualalin.filmograph.ui.sharePreview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.qualalin.filmograph.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import sharepreviewinjection.SharePreviewFragmentInjector;

/**
 * Base of {@link SharePreviewFragment} that injects it through the fragment component of its activity.
 */
public abstract class Hilt_SharePreviewFragment<V extends ViewBinding> extends BaseBottomSheetDialogFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context the first time the sheet attaches; every later attach and every
   * getContext call reuses it.
   */
  private ContextWrapper componentContext;

  /**
   * Created on first use by componentManager(); volatile lets later readers skip the lock and
   * still see the finished object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Set before the component is asked for, so a second attach never injects again.
   */
  private boolean injected = false;

  Hilt_SharePreviewFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when no wrapper exists yet, and on a reattach to the same
    // activity; a different activity throws IllegalStateException.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation for this sheet goes through a wrapper, so its views see the component-aware
    // context rather than the bare host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SharePreviewFragmentInjector) generatedComponent()).inject(UnsafeCasts.<SharePreviewFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host, before attach or after detach, null comes back unless the fix was disabled; in
    // that case the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
