/*
 * Gives typed access to the item_remote_list_loading layout's progress bar and its movie variable.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the concrete subclass created there implements
 * setMovie. Callers inflate or bind once and then set a movie; getMovie returns the value the
 * subclass last stored.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.db.entities.MovieEntity;

@SuppressWarnings("unchecked")
public abstract class ItemRemoteListLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar searchProgressbar;

    /**
     * Holds the movie last passed to setMovie. The subclass reads it during each binding pass to
     * reach the movie's visibility flag.
     */
    @Bindable
    protected MovieEntity mMovie;

    /**
     * Keeps the progress bar found in the layout. The count passed up is the number of observable
     * slots the subclass registers, which is one for the movie's visibility.
     */
    protected ItemRemoteListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar searchProgressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchProgressbar = searchProgressbar;
    }

    public abstract void setMovie(@Nullable MovieEntity movie);

    @Nullable
    public MovieEntity getMovie() {
        return mMovie;
    }

    @NonNull
    public static ItemRemoteListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Convenience overload that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRemoteListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRemoteListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRemoteListLoadingBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.item_remote_list_loading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemRemoteListLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller must add the returned root to a
        // container itself.
        return (ItemRemoteListLoadingBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.item_remote_list_loading, null, false, bindingComponent);
    }

    public static ItemRemoteListLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRemoteListLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated rather than creating a new hierarchy.
        return (ItemRemoteListLoadingBinding) ViewDataBinding.bind(bindingComponent, view,
            R.layout.item_remote_list_loading);
    }

}
