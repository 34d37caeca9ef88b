/*
 * Injects CustomListDetailFragment through Hilt, for any ViewBinding type V passed on to
 * BaseFragment. On attach, initComponentContext wraps the host context once. inject() then
 * resolves the component from a lazily created FragmentComponentManager and calls
 * injectCustomListDetailFragment a single time. The same wrapper backs getContext and the inflater
 * clone, and Hilt's fragment factory wraps the default view model factory.
 */
package com.qualalin.filmograph.ui.customListDetail;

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

import com.qualalin.filmograph.base.BaseFragment;

import customlistdetailinjection.CustomListDetailFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;



public abstract class Hilt_CustomListDetailFragment<V extends ViewBinding> extends BaseFragment<V> implements GeneratedComponentManagerHolder {private volatile FragmentComponentManager componentManager;private final Object componentLock = new Object();private boolean injected = false;private ContextWrapper componentContext;private boolean hasEmbeddedContext;Hilt_CustomListDetailFragment(int layoutId) {
    // Both onAttach overloads, which follow this constructor, wrap the context before injecting.
    // The Activity overload also fails its state check when a second attach reaches a different
    // activity.
    super(layoutId);
  }private void initComponentContext() {if (componentContext == null) {componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);hasEmbeddedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());}}@Override
  public void onAttach(Activity activity) {super.onAttach(activity);Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");initComponentContext();inject();}@Override
  public void onAttach(Context context) {super.onAttach(context);initComponentContext();inject();}

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The null check is repeated under the lock, so only one manager is created when two
        // threads race past the first check.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {return new FragmentComponentManager(this);}

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));}

protected void inject() {
    // The flag makes a second onAttach a no-op, so fields are injected once per fragment instance.
    if (!injected) {
      injected = true;
      ((CustomListDetailFragment_GeneratedInjector) generatedComponent()).injectCustomListDetailFragment((CustomListDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {return componentManager().generatedComponent();}

  /**
   * Returns null while detached unless an earlier initComponentContext set hasEmbeddedContext.
   * Otherwise the cached wrapper is built on demand and returned in place of the raw context.
   */
  @Override
  public Context getContext() {if (super.getContext() == null && !hasEmbeddedContext) {return null;}initComponentContext();return componentContext;}

@Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }}
