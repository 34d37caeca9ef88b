/*
 * Declares the splash screen binding, which exposes a single FrameLayout root and a bindable
 * SplashActivityViewModel that subclasses store through setViewModel. Static factories inflate the
 * activity_splash layout or bind an existing view of it. Overloads without a component pass
 * DataBindingUtil's default component and cast the library's result to this type.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.splash.SplashActivityViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout root;
    @Bindable
    protected SplashActivityViewModel mViewModel;
    /**
     * _localFieldCount is how many observables the subclass may register. The root layout handle
     * is stored for public use.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
    public abstract void setViewModel(@Nullable SplashActivityViewModel viewModel);
    @Nullable
    public SplashActivityViewModel getViewModel() {
        // Returns the model last stored, or null before any setViewModel call.
        return mViewModel;
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view takes layout params from root but is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is neither attached nor given parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of an activity_splash layout.
        return (ActivitySplashBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_splash);
    }
}
