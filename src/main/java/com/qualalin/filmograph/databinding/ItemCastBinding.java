/*
 * Gives typed access to the views of the item_cast layout and to the cast list item's view model.
 * The static inflate methods build a new view tree from R.layout.item_cast, while bind wraps a
 * tree that has already been inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. A subclass supplies
 * setViewModel.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.cast.castList.CastListItemViewModel;

/**
 * Base binding for item_cast: the cast image, name and role, and the viewModel variable that
 * ItemCastBindingImpl keeps in castItemViewModel.
 */
public abstract class ItemCastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView castImage;

  @NonNull
  public final TextView castName;

  @NonNull
  public final TextView castRole;

  @NonNull
  public final RelativeLayout layoutCastImage;

  @NonNull
  public final FrameLayout seperator;

  @Bindable
  protected CastListItemViewModel castItemViewModel;

  protected ItemCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView castImage, TextView castName, TextView castRole, RelativeLayout layoutCastImage,
      FrameLayout seperator) {
    // ViewDataBinding receives the count of observable fields this binding tracks. The view
    // references are stored after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.castImage = castImage;
    this.castName = castName;
    this.castRole = castRole;
    this.layoutCastImage = layoutCastImage;
    this.seperator = seperator;
  }

  public abstract void setViewModel(@Nullable CastListItemViewModel viewModel);

  @Nullable
  public CastListItemViewModel getViewModel() {
    // Returns null until a subclass has stored a view model in castItemViewModel.
    return castItemViewModel;
  }

  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout parameters for the item's top-level view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes of the layout's top-level element get no layout
    // parameters from a parent at inflation time.
    return (ItemCastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cast, null, false, component);
  }

  public static ItemCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCastBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from item_cast instead of inflating a new one, and
    // casts the result to this type.
    return (ItemCastBinding)ViewDataBinding.bind(component, view, R.layout.item_cast);
  }
}
