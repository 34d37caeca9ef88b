/*
 * Performs Hilt member injection for BrowserActivity and routes its view models through Hilt's
 * factory. The constructor registers a context-available listener that calls inject(). inject()
 * asks the lazily created ActivityComponentManager for the component, casts it to
 * BrowserActivity_GeneratedInjector and injects the activity once. onCreate then stores the
 * SavedStateHandleHolder and onDestroy clears it, so the holder is kept only between those two
 * callbacks.
 */
package com.qualalin.filmograph.ui.browser;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import browserinjection.BrowserActivity_GeneratedInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


public abstract class Hilt_BrowserActivity<B extends ViewDataBinding> extends com.qualalin.filmograph.base.BaseActivity<B> implements GeneratedComponentManagerHolder {private volatile ActivityComponentManager activityComponentManager;private final Object componentLock = new Object();private SavedStateHandleHolder componentManager;private boolean injected = false;Hilt_BrowserActivity() {addOnContextAvailableListener();}private void addOnContextAvailableListener() {
    // Injects the activity as soon as its context becomes available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }private void injectIfNeeded() {
    // The saved-state holder is fetched only when the application implements GeneratedComponentManagerHolder. Otherwise
    // componentManager stays null and onDestroy has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      // The holder is kept in a field so onDestroy can clear it. Extras are supplied only to an
      // invalid holder, so a holder that already carries them keeps its own.
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();componentManager = holder;if (holder.isInvalid()) {holder.setExtras(getDefaultViewModelCreationExtras());}
    }
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once the manager exists. The second
   * read under the lock stops two racing threads from each creating one, and volatile publishes
   * the finished object to threads that never take the lock.
   */
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createActivityComponentManager() {return new ActivityComponentManager(this);}

protected void inject() {
    // The flag is set before the injector runs, so later calls, whether from a repeated context
    // event or from a subclass, return without injecting a second time.
    if (!injected) {
      injected = true;
      ((BrowserActivity_GeneratedInjector) generatedComponent()).injectBrowserActivity((BrowserActivity) UnsafeCasts.unsafeCast(this));
    }
  }

@Override public final Object generatedComponent()
   {return componentManager().generatedComponent();}

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are created from the activity component, while
    // other view models still go through the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }


@Override protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);injectIfNeeded();}


@Override protected void onDestroy() {super.onDestroy();if (componentManager != null) {componentManager.clear();}}}
