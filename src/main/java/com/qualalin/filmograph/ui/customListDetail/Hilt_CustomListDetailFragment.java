package com.qualalin.filmograph.ui.customListDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.base.BaseFragment;

import customlistdetailinjection.CustomListDetailFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import r1.a_2;

import se.b_2;
import se.c_2;
import se.d_2;

/**
 * The context wrapper is created once, on first attach or first getContext() call. A later
 * onAttach(Activity) from another activity fails the check, because the kept wrapper points at the
 * first one. Both onAttach overloads call inject().
 */
public abstract class Hilt_CustomListDetailFragment<V extends a_2> extends BaseFragment<V> implements b_2 {private volatile FragmentComponentManager componentManager;private final Object componentLock = new Object();private boolean injected = false;private ContextWrapper componentContext;private boolean hasEmbeddedContext;Hilt_CustomListDetailFragment(int layoutId) {
    super(layoutId);
  }private void initComponentContext() {if (componentContext == null) {componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);hasEmbeddedContext = ne.a_2.a(super.getContext());}}@Override
  public void onAttach(Activity activity) {super.onAttach(activity);c_2.c(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");initComponentContext();inject();}@Override
  public void onAttach(Context context) {super.onAttach(context);initComponentContext();inject();}

  /**
   * Double-checked locking. The volatile field ensures a fully built manager is visible, and only
   * one is created.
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
   * The inflater is cloned into a wrapper bound to this fragment, so layouts inflate with its
   * component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));}

protected void inject() {
    // The flag makes repeated calls from either onAttach overload a no-op after the first.
    if (!injected) {
      injected = true;
      ((CustomListDetailFragment_GeneratedInjector) d()).injectCustomListDetailFragment((CustomListDetailFragment) d_2.a(this));
    }
  }

  @Override
  public final Object d() {return getComponentManager().d();}

  /**
   * Null only when detached and no embedded context exists. Otherwise the wrapper is returned,
   * built on demand.
   */
  @Override
  public Context getContext() {if (super.getContext() == null && !hasEmbeddedContext) {return null;}initComponentContext();return componentContext;}

@Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qe.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }}
