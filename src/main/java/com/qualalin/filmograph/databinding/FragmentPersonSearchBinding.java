/*
 * Base type for the fragment_person_search binding. It exposes the empty-state text and the list
 * as public fields and holds the bindable PersonSearchViewModel, while the implementing class
 * decides how the view model drives the views. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * differ only in the parent, the attach flag and the binding component they pass along.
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
import com.qualalin.filmograph.ui.search.person.PersonSearchViewModel;

/**
 * Exposes the views of fragment_person_search and holds the person search page's view model.
 */
public abstract class FragmentPersonSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView rvPersonSearch;
    @Bindable
    protected PersonSearchViewModel mViewModel;

    protected FragmentPersonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, RecyclerView rvPersonSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.rvPersonSearch = rvPersonSearch;
    }

    public abstract void setViewModel(@Nullable PersonSearchViewModel viewModel);

    @Nullable
    public PersonSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPersonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which the deprecated overload otherwise
        // takes as an argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPersonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPersonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated root stays detached for the caller
        // to place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_search, null, false, bindingComponent);
    }

    public static FragmentPersonSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding of a view already inflated from fragment_person_search; the cast
        // relies on the layout id matching this type.
        return (FragmentPersonSearchBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_person_search);
    }
}
