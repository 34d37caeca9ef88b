/*
 * Declares the similar-movies screen binding. It exposes the app bar, root coordinator, list,
 * toolbar and movie-name text view, plus a bindable SimilarMoviesViewModel. Subclasses store the
 * model through setViewModel and update views on rebind. Static factories inflate the
 * activity_similar_movies layout or bind an existing view of it, using DataBindingUtil's default
 * component unless one is given.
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
import com.qualalin.filmograph.ui.similarMovies.SimilarMoviesViewModel;

public abstract class ActivitySimilarMoviesBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final RecyclerView rvSimilarMovies;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvMovieName;
    @Bindable
    protected SimilarMoviesViewModel mViewModel;
    /**
     * Handles arrive already cast from the bindings array that the subclass builds.
     * _localFieldCount tells ViewDataBinding how many observables the subclass can register.
     */
    protected ActivitySimilarMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CoordinatorLayout root, RecyclerView rvSimilarMovies,
        Toolbar toolBar, TextView tvMovieName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.root = root;
        this.rvSimilarMovies = rvSimilarMovies;
        this.toolBar = toolBar;
        this.tvMovieName = tvMovieName;
    }
    /**
     * ActivitySimilarMoviesBindingImpl stores the model, raises dirty flag 0x2 and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable SimilarMoviesViewModel viewModel);
    @Nullable
    public SimilarMoviesViewModel getViewModel() {
        // Returns the model last passed to setViewModel, or null before any call.
        return mViewModel;
    }
    @NonNull
    public static ActivitySimilarMoviesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySimilarMoviesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the view takes layout params from root but is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_similar_movies, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySimilarMoviesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySimilarMoviesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_similar_movies, null, false, bindingComponent);
    }
    public static ActivitySimilarMoviesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySimilarMoviesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the library's result, so the view must be the root of an activity_similar_movies
        // layout.
        return (ActivitySimilarMoviesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_similar_movies);
    }
}
