package com.qualalin.filmograph.ui.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import deeplinkinjection.DeeplinkFragment_GeneratedInjector;

import r1.a_2;

import se.b_2;
import se.c_2;
import se.d_2;

/**
 * The context wrapper is built once and kept. A later onAttach(Activity) must therefore come from
 * the activity it wraps, as the check's message states. Both onAttach overloads reach inject().
 */
public abstract class Hilt_DeeplinkFragment<V extends a_2> extends BaseFragment<V> implements b_2 {private volatile FragmentComponentManager componentManager;private final Object componentLock = new Object();private boolean injected = false;private ContextWrapper componentContext;private boolean hasEmbeddedContext;Hilt_DeeplinkFragment(int layoutId) {
    super(layoutId);
  }private void initComponentContext() {if (componentContext == null) {componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);hasEmbeddedContext = ne.a_2.a(super.getContext());}}@Override
  public void onAttach(Activity activity) {super.onAttach(activity);c_2.c(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");initComponentContext();inject();}@Override
  public void onAttach(Context context) {super.onAttach(context);initComponentContext();inject();}

  /**
   * Double-checked locking on a volatile field. One manager at most, and it is safely published to
   * other threads.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {return new FragmentComponentManager(this);}

  /**
   * Views inflated here get a context wrapped for this fragment, not the bare activity context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));}

protected void inject() {
    // Injection happens once; later calls from the other onAttach overload return immediately.
    if (!injected) {
      injected = true;
      ((DeeplinkFragment_GeneratedInjector) d()).injectDeeplinkFragment((DeeplinkFragment) d_2.a(this));
    }
  }

  @Override
  public final Object d() {return getComponentManager().d();}

  /**
   * Returns null while detached unless an embedded context was detected. Otherwise it returns the
   * wrapper, creating it on first call.
   */
  @Override
  public Context getContext() {if (super.getContext() == null && !hasEmbeddedContext) {return null;}initComponentContext();return componentContext;}

@Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qe.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }}
