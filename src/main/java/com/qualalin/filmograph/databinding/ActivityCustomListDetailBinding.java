/*
 * Declares the data binding for the activity_custom_list_detail layout. Four public final fields
 * hold its app bar, empty-state text, movie recycler view and toolbar, and a subclass constructor
 * hands them in once. mViewModel holds the bindable CustomListDetailActivityViewModel. Every
 * static inflate and bind overload ends in the library's inflateInternal or bind call with this
 * layout id, uses the default binding component when none is given, and casts the result to this
 * type. setViewModel is abstract so the concrete subclass can flag its dirty bits and schedule a
 * rebind.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivityViewModel;

public abstract class ActivityCustomListDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rvListDetailMovies;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected CustomListDetailActivityViewModel mViewModel;

  /**
   * The views are stored once in final fields. _localFieldCount is the number of observable slots
   * the concrete subclass registers.
   */
  protected ActivityCustomListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView emptyView,
      RecyclerView rvListDetailMovies, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.rvListDetailMovies = rvListDetailMovies;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable CustomListDetailActivityViewModel viewModel);

  @Nullable
  public CustomListDetailActivityViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree for the caller to place.
    return (ActivityCustomListDetailBinding)inflateInternal(inflater, R.layout.activity_custom_list_detail, 
        null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCustomListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCustomListDetailBinding)inflateInternal(inflater, R.layout.activity_custom_list_detail, 
        root, attachToRoot, component);
  }

  public static ActivityCustomListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_custom_list_detail.
    return (ActivityCustomListDetailBinding)bind(component, view, R.layout.activity_custom_list_detail);
  }
}
