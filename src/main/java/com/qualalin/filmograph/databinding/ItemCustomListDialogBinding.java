/*
 * Declares the binding for the item_custom_list_dialog layout: a check ImageView, a title TextView
 * and a CustomListItem variable, plus static factories that inflate the layout or attach to an
 * existing view and cast the result to this type. A subclass must implement setItem and copy the
 * item into the views.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.model.customListResponse.CustomListItem;

public abstract class ItemCustomListDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvListTitle;

  /**
   * Held as mItem, unlike the item field of ItemCustomListBinding; getItem returns it.
   */
  @Bindable
  protected CustomListItem mItem;

  /**
   * The two views are fixed at construction and never reassigned.
   */
  protected ItemCustomListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvListTitle = tvListTitle;
  }

  public abstract void setItem(@Nullable CustomListItem item);

  @Nullable
  public CustomListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCustomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate; the cast assumes the layout is
    // item_custom_list_dialog.
    return (ItemCustomListDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCustomListDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_list_dialog, null, false, component);
  }

  public static ItemCustomListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view instead of inflating a new one.
    return (ItemCustomListDialogBinding)ViewDataBinding.bind(component, view, R.layout.item_custom_list_dialog);
  }
}
