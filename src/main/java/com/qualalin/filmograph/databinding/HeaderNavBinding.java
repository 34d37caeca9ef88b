/*
 * Base type for the header_nav binding: it exposes the connect button and holds the bindable
 * RemoteListActivityViewModel, leaving all view updates to the implementing class. Its inflate and
 * bind methods always use DataBindingUtil's default component, since no overload takes one.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.remoteList.RemoteListActivityViewModel;

/**
 * Binding of the old drawer's header_nav: the connect button, or the signed-in user's avatar and
 * name, from RemoteListActivity's view model.
 */
public abstract class HeaderNavBinding extends ViewDataBinding {

    @NonNull
    public final Button connectTmdb;
    @Bindable
    protected RemoteListActivityViewModel mViewModel;

    protected HeaderNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button connectTmdb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectTmdb = connectTmdb;
    }

    public abstract void setViewModel(@Nullable RemoteListActivityViewModel viewModel);

    @Nullable
    public RemoteListActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HeaderNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The inflated view joins root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_nav, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderNavBinding bind(@NonNull View view) {
        return (HeaderNavBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_nav);
    }
}
