/*
 * Declares the public side of the fragment_most_voted binding: the list view as a field, the view
 * model slot, and static factories that inflate the layout or attach to an existing view.
 * Subclasses implement setViewModel and the bindings it starts.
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
import com.qualalin.filmograph.ui.remoteList.mostVoted.MostVotedFragmentViewModel;

/**
 * Binding of fragment_most_voted: its list and the view model whose data state shows the loading bar.
 */
public abstract class FragmentMostVotedBinding extends ViewDataBinding {

    /**
     * Assigned once by the subclass constructor from the mapped views.
     */
    @NonNull
    public final RecyclerView rvMostVoted;
    @Bindable
    protected MostVotedFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected FragmentMostVotedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvMostVoted) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMostVoted = rvMostVoted;
    }

    public abstract void setViewModel(@Nullable MostVotedFragmentViewModel viewModel);

    @Nullable
    public MostVotedFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMostVotedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMostVotedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_most_voted; the parent is only attached to when attachToRoot
        // is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_most_voted, root, attachToRoot, bindingComponent);
    }

    public static FragmentMostVotedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMostVotedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_most_voted; the layout id selects the
        // binding built for it.
        return (FragmentMostVotedBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_most_voted);
    }
}
