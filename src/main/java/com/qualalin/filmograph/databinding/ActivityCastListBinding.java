/*
 * Declares the data binding for the activity_cast_list layout. Five public final fields hold its
 * app bar, coordinator root, recycler view, toolbar and movie-name text view, and a subclass
 * constructor hands them in once. mViewModel holds the bindable CastListViewModel. Every static
 * inflate and bind overload ends in the library's inflateInternal or bind call with the
 * activity_cast_list layout id, uses the default binding component when the caller supplies none,
 * and casts the result to this type. setViewModel is abstract so the concrete subclass can set its
 * own dirty bits and schedule a rebind.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.cast.CastListViewModel;

public abstract class ActivityCastListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvCastList;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvMovieName;

  @Bindable
  protected CastListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view fields are final, so a different view tree needs a new binding instance.
   */
  protected ActivityCastListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout root, RecyclerView rvCastList, Toolbar toolBar,
      TextView tvMovieName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.root = root;
    this.rvCastList = rvCastList;
    this.toolBar = toolBar;
    this.tvMovieName = tvMovieName;
  }

  public abstract void setViewModel(@Nullable CastListViewModel viewModel);

  @Nullable
  public CastListViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityCastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree that the caller must
    // place itself.
    return (ActivityCastListBinding)inflateInternal(inflater, R.layout.activity_cast_list, null, false, 
        component);
  }

  @Deprecated
  @NonNull
  public static ActivityCastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCastListBinding)inflateInternal(inflater, R.layout.activity_cast_list, root, 
        attachToRoot, component);
  }

  public static ActivityCastListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCastListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_cast_list.
    return (ActivityCastListBinding)bind(component, view, R.layout.activity_cast_list);
  }
}
