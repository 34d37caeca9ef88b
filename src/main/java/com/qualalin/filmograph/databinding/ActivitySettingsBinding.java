/*
 * Declares the settings screen binding. It exposes public handles to the app bar, toolbar and
 * settings container, plus a bindable view model that subclasses store through setViewModel.
 * Static factories inflate or bind the activity_settings layout. The overloads without a component
 * pass DataBindingUtil's default component, and each casts the library's result to this type.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.settings.SettingsActivityViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RelativeLayout layoutSettings;
    @NonNull
    public final Toolbar toolBar;
    @Bindable
    protected SettingsActivityViewModel mViewModel;
    /**
     * _localFieldCount is how many observables the subclass may register at once. It is passed
     * straight to ViewDataBinding with the view handles the subclass found.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, RelativeLayout layoutSettings, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.layoutSettings = layoutSettings;
        this.toolBar = toolBar;
    }
    /**
     * ActivitySettingsBindingImpl stores the model, raises a dirty flag and requests a rebind.
     */
    public abstract void setViewModel(@Nullable SettingsActivityViewModel viewModel);
    @Nullable
    public SettingsActivityViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the inflated view takes layout params from
        // root but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root has no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, bindingComponent);
    }
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of an activity_settings layout.
        return (ActivitySettingsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_settings);
    }
}
