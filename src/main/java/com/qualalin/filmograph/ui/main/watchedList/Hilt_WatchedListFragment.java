/*
 * Adds Hilt dependency injection to the watched-list fragment built on BaseEntryListFragment. On
 * attach, initialize wraps the base context in a component context wrapper. Then inject takes the
 * component from the lazily created FragmentComponentManager, casts it to WatchedListInjector and
 * injects the concrete WatchedListFragment once per instance. getContext and onGetLayoutInflater
 * hand out wrapped contexts so lookups and inflated views reach this fragment's component, and
 * default ViewModels go through Hilt's fragment factory.
 */
package com.qualalin.filmograph.ui.main.watchedList;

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

import com.qualalin.filmograph.ui.entryList.BaseEntryListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import watchedinjection.WatchedListInjector;




public abstract class Hilt_WatchedListFragment extends BaseEntryListFragment implements GeneratedComponentManagerHolder {
  /**
   * Built by the first initialize call and kept afterwards, so onAttach(Activity) can compare the
   * activity it belongs to with a newly attached one.
   */
  private ContextWrapper componentContextWrapper;

  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps the second call from injecting again.
   */
  private boolean injected = false;

  Hilt_WatchedListFragment(int layoutId) {
    super(layoutId);
  }

  private void initialize() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper and only once; getContext uses it to decide what to return
      // when the base context is null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContextWrapper;
    // Reattaching to a different activity would leave the wrapper tied to the old one, so this
    // throws instead of silently reusing it.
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a wrapper lets views inflated for this fragment reach its
    // component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // The outer check skips locking once the manager exists; the inner check stops two threads
    // that both saw null from creating two managers.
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

  /**
   * Injects this fragment once. Called from both {@code onAttach} overloads.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component returned by the manager implements
      // WatchedListInjector.
      WatchedListInjector fragmentInjector = ((WatchedListInjector) generatedComponent());
      // unsafeCast hands this abstract base to the injector as the concrete subclass type without
      // a checked cast.
      WatchedListFragment unsafeFragment = UnsafeCasts.<WatchedListFragment>unsafeCast(this);
      fragmentInjector.inject(unsafeFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context, for example before attach, callers get null unless the flag is set,
    // rather than a wrapper left over from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initialize();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels made with the default factory can receive
    // Hilt-provided dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
