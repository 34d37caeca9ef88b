/*
 * Declares the typed handle for the discover screen's layout. Each public final field is a view
 * from that layout, passed in once by a subclass constructor, and mViewModel holds the view model
 * that the subclass's bindings read. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_discover. The
 * shorter forms only fill in the default binding component and, for the one-argument inflate, a
 * null parent and no attaching.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.discover.DiscoverViewModel;

/**
 * Exposes the views of activity_discover (the list, and the filter sheet with its year spinners,
 * sort and genre lists) and holds the discover view model.
 */
public abstract class ActivityDiscoverBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final RecyclerView rvDiscoverGenres;
    @NonNull
    public final RecyclerView rvDiscoverList;
    @NonNull
    public final RecyclerView rvSort;
    @NonNull
    public final Spinner spEnd;
    @NonNull
    public final Spinner spStart;
    @NonNull
    public final Toolbar toolBar;
    /**
     * May be null; only the subclass's setViewModel writes it, and getViewModel hands it back
     * unchanged.
     */
    @Bindable
    protected DiscoverViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already found, so this constructor only stores them.
     */
    protected ActivityDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, LinearLayout bottomSheet, RecyclerView rvDiscoverGenres, RecyclerView rvDiscoverList, RecyclerView rvSort, Spinner spEnd, Spinner spStart, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomSheet = bottomSheet;
        this.rvDiscoverGenres = rvDiscoverGenres;
        this.rvDiscoverList = rvDiscoverList;
        this.rvSort = rvSort;
        this.spEnd = spEnd;
        this.spStart = spStart;
        this.toolBar = toolBar;
    }

    /**
     * The shown implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable DiscoverViewModel viewModel);

    @Nullable
    public DiscoverViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed straight through to the inflation of activity_discover.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_discover, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_discover, null, false, bindingComponent);
    }

    public static ActivityDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiscoverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_discover; the cast assumes that layout maps
        // to this class.
        return (ActivityDiscoverBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_discover);
    }
}
