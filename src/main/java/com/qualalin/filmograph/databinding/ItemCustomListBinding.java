/*
 * Each row view is held in a final public field set once in the constructor, and the item field is
 * written by the subclass and read through getItem. Every factory either inflates
 * item_custom_list_tmdb or binds an existing view through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.model.customListResponse.CustomListItem;

/**
 * Base binding for item_custom_list_tmdb, with the count, title and posterGrid views and the item
 * variable. ItemCustomListBindingImpl fills them in.
 */
public abstract class ItemCustomListBinding extends ViewDataBinding {
  @NonNull
  public final TextView listCount;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final CardView posterGrid;

  /**
   * Protected so that only bindings write it; getItem returns whatever was last passed to setItem,
   * and null before that.
   */
  @Bindable
  protected CustomListItem item;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * ItemCustomListBindingImpl passes 0.
   */
  protected ItemCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listCount, TextView listTitle, CardView posterGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCount = listCount;
    this.listTitle = listTitle;
    this.posterGrid = posterGrid;
  }

  public abstract void setItem(@Nullable CustomListItem item);

  @Nullable
  public CustomListItem getItem() {
    return item;
  }

  @NonNull
  public static ItemCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate. The cast relies on
    // the layout being item_custom_list_tmdb.
    return (ItemCustomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_list_tmdb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the four-argument inflate with no parent, so the returned root is not attached and its
    // layout params from XML are not applied.
    return (ItemCustomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_list_tmdb, null, false, component);
  }

  public static ItemCustomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_custom_list_tmdb.
    return (ItemCustomListBinding)ViewDataBinding.bind(component, view, R.layout.item_custom_list_tmdb);
  }
}
