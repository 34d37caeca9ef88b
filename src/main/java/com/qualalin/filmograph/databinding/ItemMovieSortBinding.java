/*
 * Declares the RadioButton and the bindable MovieSortItem of a sort option item, plus static
 * factories that inflate or bind R.layout.item_movie_sort. Every overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * ones supply DataBindingUtil's default component. ItemMovieSortBindingImpl supplies setSort and
 * the refresh logic.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.model.movieSort.MovieSortItem;

public abstract class ItemMovieSortBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton cbGenre;
    /**
     * Holds the last value given to setSort; getSort returns it, and it is null until set.
     */
    @Bindable
    protected MovieSortItem mSort;

    protected ItemMovieSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton cbGenre
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbGenre = cbGenre;
    }
    public abstract void setSort(@Nullable MovieSortItem Sort);
    @Nullable
    public MovieSortItem getSort() {
        return mSort;
    }
    @NonNull
    public static ItemMovieSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMovieSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMovieSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMovieSortBinding>inflateInternal(inflater, R.layout.item_movie_sort, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemMovieSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMovieSortBinding>inflateInternal(inflater, R.layout.item_movie_sort, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_movie_sort, using the default component.
     */
    public static ItemMovieSortBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMovieSortBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMovieSortBinding)bind(bindingComponent, view, R.layout.item_movie_sort);
    }
}
