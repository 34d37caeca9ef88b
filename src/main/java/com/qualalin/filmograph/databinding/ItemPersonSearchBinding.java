/*
 * Gives typed access to the name text, person image and seperator of the item_person_search
 * layout, and holds the PersonListItem shown in them. Callers inflate that layout through an
 * inflate overload or attach to an existing root with bind. The overloads without a component
 * forward using DataBindingUtil's default. The abstract setItem is implemented by the concrete
 * class, which also watches a value inside the item.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.model.personListResponse.PersonListItem;

/**
 * The public view fields are assigned once in the constructor and never change afterwards.
 */
public abstract class ItemPersonSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView personImage;

  /**
   * Exposed to callers, but the concrete class never writes any value into it.
   */
  @NonNull
  public final FrameLayout seperator;

  /**
   * Item last passed to setItem. It is null until one is set, and getItem returns it unchanged.
   */
  @Bindable
  protected PersonListItem item;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ItemPersonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ImageView personImage, FrameLayout seperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.personImage = personImage;
    this.seperator = seperator;
  }

  public abstract void setItem(@Nullable PersonListItem item);

  @Nullable
  public PersonListItem getItem() {
    return item;
  }

  @NonNull
  public static ItemPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root as a child. Root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to item_person_search, so it matches the three view fields above.
    return inflateInternal(inflater, R.layout.item_person_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached to any view group.
    return inflateInternal(inflater, R.layout.item_person_search, null, false, component);
  }

  public static ItemPersonSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_person_search layout.
    return (ItemPersonSearchBinding)bind(component, view, R.layout.item_person_search);
  }
}
