/*
 * Declares the public side of the fragment_now_playing binding: the list view as a field, the view
 * model slot, and static factories that inflate the layout or attach to an inflated view.
 * Subclasses implement setViewModel and the bindings that follow from it.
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
import com.qualalin.filmograph.ui.remoteList.nowPlaying.NowPlayingFragmentViewModel;

/**
 * Binding of fragment_now_playing: its list and the view model whose data state shows the loading bar.
 */
public abstract class FragmentNowPlayingBinding extends ViewDataBinding {

    /**
     * Set once by the subclass constructor from the views that mapBindings found.
     */
    @NonNull
    public final RecyclerView rvNowPlaying;
    @Bindable
    protected NowPlayingFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may watch.
     */
    protected FragmentNowPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvNowPlaying) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNowPlaying = rvNowPlaying;
    }

    public abstract void setViewModel(@Nullable NowPlayingFragmentViewModel viewModel);

    @Nullable
    public NowPlayingFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_now_playing; the parent is attached to only when attachToRoot
        // is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_now_playing, root, attachToRoot, bindingComponent);
    }

    public static FragmentNowPlayingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNowPlayingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_now_playing; the layout id selects the
        // binding built for it.
        return (FragmentNowPlayingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_now_playing);
    }
}
