/*
 * Base type for the fragment_upcoming binding. It exposes the upcoming list and holds the bindable
 * UpcomingFragmentViewModel, and the implementing class maps that view model onto the views. All
 * the static inflate and bind methods call ViewDataBinding with the fragment_upcoming layout id
 * and a binding component.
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
import com.qualalin.filmograph.ui.remoteList.upcoming.UpcomingFragmentViewModel;

/**
 * Binding of fragment_upcoming: its list and the view model whose data state shows the loading bar.
 */
public abstract class FragmentUpcomingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvUpcoming;
    @Bindable
    protected UpcomingFragmentViewModel mViewModel;

    protected FragmentUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvUpcoming) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvUpcoming = rvUpcoming;
    }

    public abstract void setViewModel(@Nullable UpcomingFragmentViewModel viewModel);

    @Nullable
    public UpcomingFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which the deprecated overload accepts as a
        // parameter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upcoming, root, attachToRoot, bindingComponent);
    }

    public static FragmentUpcomingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpcomingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gives back the binding of a view inflated from fragment_upcoming; the cast assumes that
        // layout id.
        return (FragmentUpcomingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_upcoming);
    }
}
