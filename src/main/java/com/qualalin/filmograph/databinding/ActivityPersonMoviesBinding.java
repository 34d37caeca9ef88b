/*
 * Declares the typed handle to the person movies layout: the views that code needs are public
 * final fields, and the view model sits in a bindable field that a subclass assigns through
 * setViewModel. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_person_movies, uses the default binding component when none is
 * passed, and returns the binding the library creates for that layout, cast to this type.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.personMovies.PersonMoviesViewModel;

public abstract class ActivityPersonMoviesBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final RecyclerView rvPersonMovies;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvPersonName;
    /**
     * Read back by getViewModel; it is assigned only through a subclass's setViewModel.
     */
    @Bindable
    protected PersonMoviesViewModel viewModel;

    /**
     * Takes views that the subclass has already looked up; _localFieldCount is the number of
     * observable fields that the subclass tracks.
     */
    protected ActivityPersonMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , CoordinatorLayout root
        , RecyclerView rvPersonMovies
        , Toolbar toolBar
        , TextView tvPersonName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.root = root;
        this.rvPersonMovies = rvPersonMovies;
        this.toolBar = toolBar;
        this.tvPersonName = tvPersonName;
    }
    public abstract void setViewModel(@Nullable PersonMoviesViewModel viewModel);
    @Nullable
    public PersonMoviesViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToParent true the new root is added to parent, so parent may be null only when
     * not attaching.
     */
    @NonNull
    public static ActivityPersonMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonMoviesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated; it must come from activity_person_movies, since bind
     * is keyed on that layout id.
     */
    public static ActivityPersonMoviesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as a plain Object; the overloads above pass
     * DataBindingUtil's default component to them.
     */
    @Deprecated
    @NonNull
    public static ActivityPersonMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityPersonMoviesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_movies, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPersonMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPersonMoviesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_movies, null, false, component);
    }
    @Deprecated
    public static ActivityPersonMoviesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPersonMoviesBinding)bind(component, view, R.layout.activity_person_movies);
    }
}
