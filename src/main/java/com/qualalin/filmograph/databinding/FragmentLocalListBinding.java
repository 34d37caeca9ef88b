/*
 * Declares the public side of the fragment_local_list binding: the empty text and the list as
 * fields, the view model slot, and static ways to inflate or bind the layout. Subclasses implement
 * setViewModel and fill the text from the view model.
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
import com.qualalin.filmograph.ui.localList.localListFragment.LocalListFragmentViewModel;

/**
 * Exposes the views of fragment_local_list and holds the local list page's view model.
 */
public abstract class FragmentLocalListBinding extends ViewDataBinding {
    /**
     * Its text comes from the view model; the subclass writes it in executeBindings.
     */
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView rvLocalList;
    /**
     * Held for the subclass's bindings; getViewModel returns it, and it is null until set.
     */
    @Bindable
    protected LocalListFragmentViewModel mViewModel;

    /**
     * The views arrive already found by the subclass; _localFieldCount tells the base class how
     * many observables it may watch.
     */
    protected FragmentLocalListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, RecyclerView rvLocalList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.rvLocalList = rvLocalList;
    }

    public abstract void setViewModel(@Nullable LocalListFragmentViewModel viewModel);

    @Nullable
    public LocalListFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component that DataBindingUtil keeps, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_local_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and takes its layout params
        // from the layout alone.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form, with a null parent and no attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_local_list, null, false, bindingComponent);
    }

    public static FragmentLocalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocalListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view inflated from fragment_local_list elsewhere; the layout id selects the
        // binding built for it.
        return (FragmentLocalListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_local_list);
    }
}
