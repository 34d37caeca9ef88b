/*
 * Holds typed handles to the search layout's app bar, text field, pager, tabs and toolbar, and two
 * bindable slots: the view model and a data state. Static methods inflate the search layout or
 * attach to a view already inflated from it. Each goes through ViewDataBinding's helpers with
 * R.layout.activity_search and casts the result. The concrete subclass implements both setters.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.qualalin.filmograph.R;
import com.qualalin.filmograph.repo.DataState;
import com.qualalin.filmograph.ui.search.SearchActivityViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding  {

    @NonNull
    public final AppBarLayout appbarlayout;
    @NonNull
    public final TextInputEditText etSearch;
    @NonNull
    public final ViewPager searchPager;
    @NonNull
    public final TabLayout searchPagertab;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Both bindable slots are written only by the subclass setters; the getters return null until
     * those run.
     */
    @Bindable
    protected SearchActivityViewModel mViewModel;
    @Bindable
    protected DataState mDataState;

    /**
     * The views arrive already cast; _localFieldCount sizes the observable slots the subclass
     * registers.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarlayout, TextInputEditText etSearch, ViewPager searchPager, TabLayout searchPagertab, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.etSearch = etSearch;
        this.searchPager = searchPager;
        this.searchPagertab = searchPagertab;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SearchActivityViewModel viewModel);

    @Nullable
    public SearchActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A second variable, set independently of the view model.
     */
    public abstract void setDataState(@Nullable DataState dataState);

    @Nullable
    public DataState getDataState() {
        return mDataState;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id selects this binding type.
        return (ActivitySearchBinding)
        ViewDataBinding.inflateInternal(inflater,
         R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller must place the returned root
        // view.
        return (ActivitySearchBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_search for the cast to hold.
        return (ActivitySearchBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_search);
    }

}
