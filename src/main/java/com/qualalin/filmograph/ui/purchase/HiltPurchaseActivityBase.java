/*
 * Adds Hilt injection to the purchase activity built on BaseActivity. The constructor registers a
 * context listener, so inject runs once the activity's context is available. inject takes the
 * component from the lazily created ActivityComponentManager, casts it to PurchaseInjector and
 * injects PurchaseActivity once. After the superclass onCreate, the saved-state holder is fetched
 * and given default creation extras when invalid, and onDestroy clears it.
 */
package com.qualalin.filmograph.ui.purchase;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.base.BaseActivity;


import purchaseinjection.PurchaseInjector;



/**
 * Base class for {@link PurchaseActivity} with Hilt support.
 */
public abstract class HiltPurchaseActivityBase<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager hands other threads a fully
   * constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  /**
   * Stays null when the application is not a GeneratedComponentManagerHolder, which is why
   * onDestroy checks for null.
   */
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Lets inject ignore any repeated context-available callbacks.
   */
  private boolean injected = false;

  HiltPurchaseActivityBase() {
    super();

    // Register a context listener to inject when context is available
    registerContextListener();
  }

  private void registerContextListener() {
    // Registered from the constructor so the listener exists before the activity's context becomes
    // available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Context is now available - safe to inject
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // The holder is fetched only when the application exposes a generated component.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the activity's current default ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second null check under the lock keeps two racing threads from each creating a manager.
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
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /** Injects this activity once; later calls do nothing. */
  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the activity component implements PurchaseInjector.
      PurchaseInjector activityInjector =
          ((PurchaseInjector) generatedComponent());
      // unsafeCast retypes this abstract base as the concrete PurchaseActivity for the injector.
      PurchaseActivity unsafeActivity = UnsafeCasts.<PurchaseActivity>unsafeCast(this);
      activityInjector.inject(unsafeActivity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels made with the default factory go through Hilt's activity factory, which wraps the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // inject() runs from the context listener registered in the constructor
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears the holder only if initSavedStateHandle set it, so an activity under a non-Hilt
    // application skips this.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
