/*
 * Adds Hilt injection to FeedbackFragment, a bottom sheet built on BaseBottomSheetDialogFragment.
 * When attached, the fragment wraps the host context once. inject() then obtains the component
 * from a lazily built FragmentComponentManager, casts it to FeedbackFragment_GeneratedInjector and
 * injects the fragment's fields a single time. getContext and the layout inflater hand out the
 * wrapper, and the view model factory goes through Hilt's fragment factory.
 */
package com.qualalin.filmograph.ui.feedback;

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

import feedbackinjection.FeedbackFragment_GeneratedInjector;



/**
 * componentContext and hasEmbeddedContext stay unset until the first attach, and injected blocks a
 * second injection on a later attach.
 */
public abstract class Hilt_FeedbackFragment<V extends ViewBinding> extends BaseBottomSheetDialogFragment<V> implements GeneratedComponentManagerHolder {private volatile FragmentComponentManager componentManager;private final Object componentLock = new Object();private boolean injected = false;private ContextWrapper componentContext;private boolean hasEmbeddedContext;Hilt_FeedbackFragment(int layoutId) {
    // After super.onAttach, each onAttach overload wraps the context and injects. Re-attaching to
    // a different activity fails the Activity overload's state check.
    super(layoutId);
  }private void initComponentContext() {if (componentContext == null) {componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);hasEmbeddedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());}}@Override
  public void onAttach(Activity activity) {super.onAttach(activity);Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");initComponentContext();inject();}@Override
  public void onAttach(Context context) {super.onAttach(context);initComponentContext();inject();}

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The manager is created under the lock only if it is still null, so concurrent first
          // calls share one manager. volatile makes it visible to threads that skip the lock.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {return new FragmentComponentManager(this);}

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated through this clone get a wrapper tied to this fragment, so they can reach its
    // component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));}

protected void inject() {
    if (!injected) {
      injected = true;
      ((FeedbackFragment_GeneratedInjector) generatedComponent()).injectFeedbackFragment((FeedbackFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {return componentManager().generatedComponent();}

  /**
   * Null is returned only when the fragment is detached and no embedded context was recorded;
   * otherwise initComponentContext builds the wrapper if needed.
   */
  @Override
  public Context getContext() {if (super.getContext() == null && !hasEmbeddedContext) {return null;}initComponentContext();return componentContext;}

@Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }}
