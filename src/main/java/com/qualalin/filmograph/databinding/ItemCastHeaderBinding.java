/*
 * Declares the binding for the item_cast_header layout: its one TextView, a CastListItemViewModel
 * variable with a getter, and static factories that inflate the layout or attach to an existing
 * view and cast the result to this type. ItemCastHeaderBindingImpl supplies setViewModel and the
 * code that copies the view model into the text.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.cast.castList.CastListItemViewModel;

public abstract class ItemCastHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView castHeaderName;

  @Bindable
  protected CastListItemViewModel viewModel;

  protected ItemCastHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView castHeaderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castHeaderName = castHeaderName;
  }

  public abstract void setViewModel(@Nullable CastListItemViewModel viewModel);

  @Nullable
  public CastListItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCastHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cast_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCastHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cast_header, null, false, component);
  }

  public static ItemCastHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCastHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_cast_header.
    return (ItemCastHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_cast_header);
  }
}
