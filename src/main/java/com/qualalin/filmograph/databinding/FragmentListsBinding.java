/*
 * Declares the public side of the fragment_lists binding: the list view as a field, the view model
 * slot, and static factories that inflate the layout or attach to a view already inflated.
 * Subclasses supply setViewModel and the bindings it triggers.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.remoteList.lists.ListsViewModel;

/**
 * Binding of fragment_lists: its list and the view model whose data state shows the loading bar.
 */
public abstract class FragmentListsBinding extends ViewDataBinding {

    /**
     * Set once by the subclass constructor from the views that mapBindings found.
     */
    @NonNull
    public final RecyclerView rvLists;
    @Bindable
    protected ListsViewModel mViewModel;

    protected FragmentListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvLists) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLists = rvLists;
    }

    public abstract void setViewModel(@Nullable ListsViewModel viewModel);

    @Nullable
    public ListsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default DataBindingComponent kept by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_lists and returns its binding; with attachToRoot false, root
        // only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lists, root, attachToRoot, bindingComponent);
    }

    public static FragmentListsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_lists; the layout id selects which binding
        // is built for it.
        return (FragmentListsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_lists);
    }
}
