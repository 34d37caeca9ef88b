/*
 * Hooks DeeplinkFragment into Hilt: attaching wraps the host context in a component-aware
 * ContextWrapper and then injects the fragment's members once. The FragmentComponentManager is
 * created on first use behind double-checked locking. generatedComponent() casts its component to
 * DeeplinkFragment_GeneratedInjector for that injection. The wrapper is reused by getContext and
 * by the cloned layout inflater.
 */
package com.qualalin.filmograph.ui.deeplink;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import deeplinkinjection.DeeplinkFragment_GeneratedInjector;



public abstract class Hilt_DeeplinkFragment<V extends ViewBinding> extends BaseFragment<V> implements GeneratedComponentManagerHolder {private volatile FragmentComponentManager componentManager;private final Object componentLock = new Object();private boolean injected = false;private ContextWrapper componentContext;private boolean hasEmbeddedContext;Hilt_DeeplinkFragment(int layoutId) {
    // Injection waits for onAttach. The Activity overload also checks that a repeated attach
    // targets the same activity, since retained fragments are not supported here.
    super(layoutId);
  }private void initComponentContext() {if (componentContext == null) {componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);hasEmbeddedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());}}@Override
  public void onAttach(Activity activity) {super.onAttach(activity);Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");initComponentContext();inject();}@Override
  public void onAttach(Context context) {super.onAttach(context);initComponentContext();inject();}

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

  /**
   * Overridable so a subclass can supply its own manager; componentManager() calls this at most
   * once per instance.
   */
  protected FragmentComponentManager createComponentManager() {return new FragmentComponentManager(this);}

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is cloned with a wrapper around the original, so views inflated here resolve
    // against this fragment's component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));}

protected void inject() {
    if (!injected) {
      injected = true;
      ((DeeplinkFragment_GeneratedInjector) generatedComponent()).injectDeeplinkFragment((DeeplinkFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {return componentManager().generatedComponent();}

  /**
   * Before any attach, super.getContext() is null and hasEmbeddedContext is false, so this returns
   * null. After attach, the wrapper is returned instead of the host context.
   */
  @Override
  public Context getContext() {if (super.getContext() == null && !hasEmbeddedContext) {return null;}initComponentContext();return componentContext;}

@Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment factory builds Hilt view models, and other view models fall back to the
    // superclass default.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }}
