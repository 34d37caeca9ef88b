/*
 * Holds typed handles to the remote list layout's drawer, tabs, pager, toolbar and navigation
 * view, plus the view model slot. It offers static ways to inflate that layout or attach to a view
 * already inflated from it. Each path goes through ViewDataBinding's inflate or bind helpers with
 * R.layout.activity_remote_list and casts the result. The concrete subclass supplies setViewModel
 * and the update logic.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.remoteList.RemoteListActivityViewModel;

public abstract class ActivityRemoteListBinding extends ViewDataBinding  {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final NavigationView navigationViewRemote;
    @NonNull
    public final TabLayout remotePagertab;
    @NonNull
    public final DrawerLayout root;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final ViewPager viewpagerRemote;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns null before that runs.
     */
    @Bindable
    protected RemoteListActivityViewModel mViewModel;

    /**
     * The view arguments come already cast from the subclass's bindings array; _localFieldCount
     * sizes the observable slots the subclass may register.
     */
    protected ActivityRemoteListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, NavigationView navigationViewRemote, TabLayout remotePagertab, DrawerLayout root, Toolbar toolBar, ViewPager viewpagerRemote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.navigationViewRemote = navigationViewRemote;
        this.remotePagertab = remotePagertab;
        this.root = root;
        this.toolBar = toolBar;
        this.viewpagerRemote = viewpagerRemote;
    }

    public abstract void setViewModel(@Nullable RemoteListActivityViewModel viewModel);

    @Nullable
    public RemoteListActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRemoteListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id selects this binding type.
        return (ActivityRemoteListBinding)
        ViewDataBinding.inflateInternal(inflater,
         R.layout.activity_remote_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRemoteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller must place the returned root view itself.
        return (ActivityRemoteListBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_remote_list, null, false, bindingComponent);
    }

    public static ActivityRemoteListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemoteListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from activity_remote_list for the cast to hold.
        return (ActivityRemoteListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_remote_list);
    }

}
