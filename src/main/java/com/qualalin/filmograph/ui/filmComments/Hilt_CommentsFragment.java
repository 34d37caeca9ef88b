/*
 * Injects CommentsFragment's dependencies through Hilt when it attaches, and gives the fragment's
 * context, inflater and view-model factory access to its Hilt component. Both onAttach overloads
 * call initContext to wrap the host context, then call inject. inject gets the component from a
 * FragmentComponentManager that is created on first use, and it hands this fragment to the
 * component only once.
 */
package com.qualalin.filmograph.ui.filmComments;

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

import commentsinjection.CommentsFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;



public abstract class Hilt_CommentsFragment<V extends ViewBinding> extends BaseFragment<V> implements GeneratedComponentManagerHolder {
    /**
     * Wraps the host context. initContext builds it once, and getContext returns it from then on.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Read in the same step as componentContext. While it is false, getContext returns null
     * whenever the host context is gone.
     */
    private boolean disableGetContext;

    private boolean injected = false;

    Hilt_CommentsFragment(int layoutId) {
        super(layoutId);
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = componentContext;
        // Fails only when a wrapper already exists and it belongs to a different activity than the
        // new host. On the first attach the wrapper is still null, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once the manager exists. The second check, under the
        // lock, stops two racing threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a {@link FragmentComponentManager}. This method can be overridden to provide a custom {@link
     * FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context wrapper tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected   void inject() {
        if (!injected) {
            // The flag is set before injecting, so later attaches do nothing. Either cast throws
            // ClassCastException unless the component implements CommentsFragmentInjector and this
            // object is a CommentsFragment.
            injected = true;
            ((CommentsFragmentInjector) generatedComponent()).inject((CommentsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first initContext the flag is false, so an unattached fragment gets null.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return componentContext;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in so that Hilt's fragment factory is built around it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
