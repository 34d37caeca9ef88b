/*
 * Injects MainActivity's dependencies through Hilt and ties the saved-state holder of its Hilt
 * component to the activity's lifecycle. The constructor registers a listener that runs inject
 * once the activity's context is available. inject gets the component from an
 * ActivityComponentManager built on first use, and it works only once. onCreate then takes the
 * component's SavedStateHandleHolder, filling in creation extras if the holder is invalid, and
 * onDestroy clears it.
 */
package com.qualalin.filmograph.ui.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.predicate.MainActivityInjector;

public abstract class HiltMainActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Stays null unless registerClearedListener set it, and onDestroy checks for that.
     */
    private SavedStateHandleHolder clearedListener;

    private volatile ActivityComponentManager activityComponentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    HiltMainActivity() {
        super();
        // Registering in the constructor puts the listener in place before any lifecycle callback
        // runs.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltMainActivity.this.inject();
            }
        });
    }

    private void registerClearedListener() {
        // Skipped when the application is not a GeneratedComponentManager; clearedListener then stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            clearedListener = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives the default view-model creation extras. A valid holder is
            // left unchanged.
            if (clearedListener.isInvalid()) {
                clearedListener.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // The volatile field and the second check under the lock mean racing threads create only
        // one manager.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Creates a {@link ActivityComponentManager}. This method can be overridden to provide a custom {@link
     * ActivityComponentManager}.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected  void inject() {
        if (!injected) {
            // The flag is set first so that a repeated context-available call cannot inject twice.
            // The casts throw ClassCastException unless the component implements
            // MainActivityInjector and this object is a MainActivity.
            injected = true;
            ((MainActivityInjector) generatedComponent()).inject((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is built around the base factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has finished.
        registerClearedListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application was not a GeneratedComponentManager, so no holder was taken.
        if (clearedListener != null) {
            clearedListener.clear();
        }
    }
}
