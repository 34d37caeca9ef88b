/*
 * Declares the data binding for the activity_custom_list layout. Six public final fields hold its
 * app bar, login button, empty-state text, recycler view, swipe-refresh container and toolbar, and
 * a subclass constructor hands them in once. mViewModel holds the bindable CustomListViewModel.
 * Every static inflate and bind overload ends in the library's inflateInternal or bind call with
 * the activity_custom_list layout id, uses the default binding component when the caller gives
 * none, and casts the result to this type. setViewModel is abstract so the concrete subclass can
 * mark its dirty state and request a rebind.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.customList.CustomListViewModel;

public abstract class ActivityCustomListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rvCustomList;

  @NonNull
  public final SwipeRefreshLayout srlCustomList;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected CustomListViewModel mViewModel;

  /**
   * Each view is stored once in a final field. _localFieldCount is the number of observable slots
   * the concrete subclass registers.
   */
  protected ActivityCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnLogin, TextView emptyView, RecyclerView rvCustomList,
      SwipeRefreshLayout srlCustomList, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnLogin = btnLogin;
    this.emptyView = emptyView;
    this.rvCustomList = rvCustomList;
    this.srlCustomList = srlCustomList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable CustomListViewModel viewModel);

  @Nullable
  public CustomListViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree for the caller to place.
    return (ActivityCustomListBinding)inflateInternal(inflater, R.layout.activity_custom_list, null, 
        false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCustomListBinding)inflateInternal(inflater, R.layout.activity_custom_list, root, 
        attachToRoot, component);
  }

  public static ActivityCustomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_custom_list.
    return (ActivityCustomListBinding)bind(component, view, R.layout.activity_custom_list);
  }
}
