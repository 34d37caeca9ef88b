/*
 * Gives SelectListedDateDialog its Hilt injection. On attach it wraps the fragment's context in a
 * component context and injects the dialog once through a fragment component, which
 * componentManager creates on first use. getContext and the layout inflater hand out that wrapped
 * context. The default view model factory is routed through Hilt's fragment factory.
 */
package com.qualalin.filmograph.ui.selectListedDate;

// Hilt base of SelectListedDateDialog (the Hilt Gradle plugin would generate it from
// @AndroidEntryPoint); same form as the other dialogs' Hilt bases.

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






public abstract class Hilt_SelectListedDateDialog<V extends ViewBinding>
    extends BaseBottomSheetDialogFragment<V> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContextWrapper;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SelectListedDateDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initialize() {
    // The wrapper is built only on the first attach and kept afterwards, which is why
    // onAttach(Activity) checks that a later activity is the one already wrapped.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContextWrapper;
    // A null wrapper means this is the first attach, so it passes; a re-attach to another activity
    // fails here rather than keep a wrapper and injected fields tied to the old one.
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
    // The volatile field lets this unlocked read skip the lock once the manager exists; the second
    // check inside the lock stops two threads from each creating one.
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
    // Clones the inflater onto a component context, so views inflated for the dialog see the same
    // component as the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects this fragment once. Called from both {@code onAttach} overloads.
   */
  protected void inject() {
    // Both onAttach overloads call inject, and a fragment may attach again, so the flag limits
    // injection to the first call.
    if (!injected) {
      injected = true;
      SelectListedDateDialog_GeneratedInjector fragmentInjector = ((SelectListedDateDialog_GeneratedInjector) generatedComponent());
      // Correct only when this is a SelectListedDateDialog at runtime.
      SelectListedDateDialog unsafeFragment = UnsafeCasts.<SelectListedDateDialog>unsafeCast(this);
      fragmentInjector.injectSelectListedDateDialog(unsafeFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and disableGetContextFix is still false,
    // so null is returned; only after initialize has set the flag can a detached fragment fall
    // through to the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initialize();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
