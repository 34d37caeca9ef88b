package com.qualalin.filmograph.ui.main;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.qualalin.filmograph.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.g_2;

import app.predicate.MainActivityInjector;

import se.b_2;
import se.d_2;

public abstract class HiltMainActivity extends BaseActivity implements b_2 {
    private g_2 clearedListener;

    private volatile ActivityComponentManager activityComponentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    HiltMainActivity() {
        super();
        // Registered from the constructor, before any lifecycle callback runs, so the callback
        // that calls inject is in place early.
        registerContextListener();
    }

    private void registerContextListener() {
        G(new c.b_2() {
            @Override
            public void a(Context context) {
                HiltMainActivity.this.inject();
            }
        });
    }

    private void registerClearedListener() {
        // Skipped when the application is not a b_2; clearedListener then stays null.
        if (getApplication() instanceof b_2) {
            clearedListener = componentManager().b();
            if (clearedListener.b()) {
                clearedListener.c(k());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field creates at most one manager.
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
        // Set before injecting, so repeated callbacks inject only once; a failed injection is not
        // retried.
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent()).inject((MainActivity) d_2.a(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return qe.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerClearedListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when registration was skipped in onCreate, so nothing is notified then.
        if (clearedListener != null) {
            clearedListener.a();
        }
    }
}
