/*
 * Declares the typed handle for the local lists layout: its four views as public final fields, set
 * once by a subclass constructor, and no bindable variable. The static inflate and bind methods
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_local_list. The shorter forms fill in the default binding component.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qualalin.filmograph.R;

/**
 * Exposes the views of activity_local_list: the toolbar, the tabs and the pager of the local lists.
 * It binds no variable.
 */
public abstract class ActivityLocalListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TabLayout localPagertab;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final ViewPager viewpagerLocal;

    /**
     * _localFieldCount is passed to ViewDataBinding as is; the shown subclass passes 0 because it
     * observes nothing.
     */
    protected ActivityLocalListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, TabLayout localPagertab, Toolbar toolBar, ViewPager viewpagerLocal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.localPagertab = localPagertab;
        this.toolBar = toolBar;
        this.viewpagerLocal = viewpagerLocal;
    }

    @NonNull
    public static ActivityLocalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLocalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go straight through to the inflation of activity_local_list.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLocalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLocalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_list, null, false, bindingComponent);
    }

    public static ActivityLocalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocalListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_local_list.
        return (ActivityLocalListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_local_list);
    }
}
