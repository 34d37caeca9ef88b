/*
 * Declares the public side of the fragment_movie_search binding: the empty text and the list as
 * fields, the view model slot, and static ways to inflate or bind the layout. Subclasses implement
 * setViewModel and drive the empty text and loading bar from the view model.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.search.movie.MovieSearchViewModel;

/**
 * Exposes the views of fragment_movie_search and holds the movie search page's view model.
 */
public abstract class FragmentMovieSearchBinding extends ViewDataBinding {
    /**
     * Its visibility is set by the subclass from the data state.
     */
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView rvMovieSearch;
    /**
     * getViewModel returns it, and it is null until setViewModel is called.
     */
    @Bindable
    protected MovieSearchViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected FragmentMovieSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, RecyclerView rvMovieSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.rvMovieSearch = rvMovieSearch;
    }

    public abstract void setViewModel(@Nullable MovieSearchViewModel viewModel);

    @Nullable
    public MovieSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMovieSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component that DataBindingUtil keeps, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMovieSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_movie_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMovieSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must add the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMovieSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form, with a null parent and no attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_movie_search, null, false, bindingComponent);
    }

    public static FragmentMovieSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMovieSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view inflated from fragment_movie_search elsewhere; the layout id chooses the
        // binding built for it.
        return (FragmentMovieSearchBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_movie_search);
    }
}
