/*
 * Base type for the fragment_popular binding. It exposes the popular list and holds the bindable
 * PopularFragmentViewModel, whose updates the implementing class turns into view changes. The
 * static inflate and bind methods all call into ViewDataBinding with the fragment_popular layout
 * id and a binding component.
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
import com.qualalin.filmograph.ui.remoteList.popular.PopularFragmentViewModel;

/**
 * Binding of fragment_popular: its list and the view model whose data state shows the loading bar.
 */
public abstract class FragmentPopularBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvPopular;
    @Bindable
    protected PopularFragmentViewModel mViewModel;

    protected FragmentPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvPopular) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPopular = rvPopular;
    }

    public abstract void setViewModel(@Nullable PopularFragmentViewModel viewModel);

    @Nullable
    public PopularFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which the deprecated overload takes
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_popular, root, attachToRoot, bindingComponent);
    }

    public static FragmentPopularBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPopularBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding attached to a view inflated from fragment_popular; the cast depends
        // on that layout id.
        return (FragmentPopularBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_popular);
    }
}
