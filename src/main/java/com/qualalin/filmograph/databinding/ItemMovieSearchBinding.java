/*
 * Declares the public views and the bindable MovieListItem for a search result item, plus static
 * factories that build one from R.layout.item_movie_search. Every inflate and bind overload ends
 * at ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter
 * overloads fill in DataBindingUtil's default component. ItemMovieSearchBindingImpl supplies
 * setMovie and the view refresh.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.model.movieListResponse.MovieListItem;

public abstract class ItemMovieSearchBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout imageLayout;
    @NonNull
    public final ImageView ivMoviePoster;
    /**
     * Holds the last item passed to setMovie; getMovie returns it as is, and it is null until set.
     */
    @Bindable
    protected MovieListItem mMovie;

    /**
     * Hands the root view and the listener slot count to ViewDataBinding, and keeps the two views
     * that callers can reach.
     */
    protected ItemMovieSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout imageLayout
        , ImageView ivMoviePoster
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLayout = imageLayout;
        this.ivMoviePoster = ivMoviePoster;
    }
    public abstract void setMovie(@Nullable MovieListItem Movie);
    @Nullable
    public MovieListItem getMovie() {
        return mMovie;
    }
    @NonNull
    public static ItemMovieSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMovieSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMovieSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMovieSearchBinding>inflateInternal(inflater, R.layout.item_movie_search, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemMovieSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMovieSearchBinding>inflateInternal(inflater, R.layout.item_movie_search, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_movie_search, using the default component.
     */
    public static ItemMovieSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMovieSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMovieSearchBinding)bind(bindingComponent, view, R.layout.item_movie_search);
    }
}
