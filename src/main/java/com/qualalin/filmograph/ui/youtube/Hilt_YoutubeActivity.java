/*
 * Base class for YoutubeActivity that wires Hilt injection and a saved-state holder into the
 * activity lifecycle. The constructor registers a context-available listener, which calls
 * injectActivity once a context exists. After super.onCreate, initSavedStateHandle may fetch the
 * SavedStateHandleHolder from the ActivityComponentManager, and onDestroy clears it. The manager
 * is created lazily under componentLock.
 */
package com.qualalin.filmograph.ui.youtube;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import youtubeinjection.YoutubeActivityInjector;

public abstract class Hilt_YoutubeActivity<B extends ViewDataBinding> extends com.qualalin.filmograph.base.BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Stays null unless initSavedStateHandle found an application that implements
   * GeneratedComponentManagerHolder, which is why onDestroy checks for null.
   */
  private SavedStateHandleHolder savedStateHolder;

  /**
   * volatile, so the unlocked first check in componentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injection, so the injection is not repeated even if the listener fires again.
   */
  private boolean injected = false;

  Hilt_YoutubeActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity gets a
    // context, so injection cannot be missed.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Lazily creates the component manager once, guarded by componentLock.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Hands the creation extras to the saved-state holder when it asks for them.
  private void initSavedStateHandle() {
    // The holder is fetched only when the application implements GeneratedComponentManagerHolder. Otherwise it stays null,
    // and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only while the holder reports isInvalid, so a holder that already has
      // them keeps them.
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  // Runs the injection only once per instance.
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      // The component must implement YoutubeActivityInjector, or this cast throws
      // ClassCastException.
      YoutubeActivityInjector injector = ((YoutubeActivityInjector) generatedComponent());
      injector.injectYoutubeActivity((YoutubeActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is set up only once the activity has been created.
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application check failed in initSavedStateHandle, or when onCreate never
    // reached it.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
