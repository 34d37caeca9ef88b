/*
 * Performs Hilt member injection for CollectionListFragment and gives it a context tied to its
 * fragment component. Either onAttach overload builds a ContextWrapper once and then calls
 * inject(). inject() casts the lazily created component to
 * CollectionListFragment_GeneratedInjector and injects only on the first call. getContext and the
 * layout inflater hand out that wrapped context, and view models come from Hilt's fragment
 * factory.
 */
package com.qualalin.filmograph.ui.collectionList;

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

import collectionlistinjection.CollectionListFragment_GeneratedInjector;

import com.qualalin.filmograph.base.LoadingViewModel;
import com.qualalin.filmograph.ui.entryList.BaseEntryListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;



public abstract class Hilt_CollectionListFragment extends BaseEntryListFragment implements GeneratedComponentManagerHolder {private volatile FragmentComponentManager componentManager;private final Object componentLock = new Object();private boolean injected = false;private ContextWrapper componentContext;private boolean hasEmbeddedContext;Hilt_CollectionListFragment(int layoutId) {
    // The Activity overload of onAttach rejects a re-attach to a different activity, because a
    // retained fragment would keep the bindings it received from the old one.
    super(layoutId);
  }private void initComponentContext() {if (componentContext == null) {componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);hasEmbeddedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());}}@Override
  public void onAttach(Activity activity) {super.onAttach(activity);Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");initComponentContext();inject();}@Override
  public void onAttach(Context context) {super.onAttach(context);initComponentContext();inject();}

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The cloned inflater carries a wrapper bound to this fragment, so views inflated through it
    // see the fragment's component rather than the bare host context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));}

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

  protected FragmentComponentManager createComponentManager() {return new FragmentComponentManager(this);}

protected void inject() {
    if (!injected) {
      injected = true;
      ((CollectionListFragment_GeneratedInjector) generatedComponent()).injectCollectionListFragment((CollectionListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {return componentManager().generatedComponent();}

  /**
   * Before the first attach, super.getContext() is null and hasEmbeddedContext is false, so null
   * is returned. The flag turns true only when initComponentContext finds the get-context fix
   * disabled; in that case the old wrapper is still returned after detach.
   */
  @Override
  public Context getContext() {if (super.getContext() == null && !hasEmbeddedContext) {return null;}initComponentContext();return componentContext;}

@Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }


}
