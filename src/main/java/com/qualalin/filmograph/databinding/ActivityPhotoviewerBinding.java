/*
 * Declares the typed handle to the photo viewer layout: the app bar, the photo ViewPager and the
 * toolbar as public final fields, plus a bindable PhotoViewerViewModel field that a subclass
 * assigns through setViewModel. Every static inflate and bind method resolves to
 * R.layout.activity_photoviewer, falls back to DataBindingUtil's default component, and returns
 * the binding the library creates for that layout, cast to this type.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.photoViewer.PhotoViewerViewModel;

public abstract class ActivityPhotoviewerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ViewPager photosPager;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Returned by getViewModel; it stays null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected PhotoViewerViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers.
     */
    protected ActivityPhotoviewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ViewPager photosPager
        , Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.photosPager = photosPager;
        this.toolBar = toolBar;
    }
    public abstract void setViewModel(@Nullable PhotoViewerViewModel viewModel);
    @Nullable
    public PhotoViewerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPhotoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to one.
     */
    @NonNull
    public static ActivityPhotoviewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated activity_photoviewer layout, since bind is keyed on
     * that layout id.
     */
    public static ActivityPhotoviewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated forms that take the component typed as Object; the overloads above delegate to
     * them.
     */
    @Deprecated
    @NonNull
    public static ActivityPhotoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityPhotoviewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_photoviewer, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPhotoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPhotoviewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_photoviewer, null, false, component);
    }
    @Deprecated
    public static ActivityPhotoviewerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPhotoviewerBinding)bind(component, view, R.layout.activity_photoviewer);
    }
}
