/*
 * Gives typed access to the three views of the item_notification layout and to the
 * NotificationEntity shown in it. An instance comes from inflating the layout with one of the
 * inflate overloads, or from attaching to an already inflated root with bind. The overloads that
 * take no component fill in DataBindingUtil's default component and forward to the forms that take
 * one. Setting the entity goes through the abstract setItem, whose concrete subclass records the
 * change and schedules the views to be refreshed.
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
import com.qualalin.filmograph.db.entities.NotificationEntity;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivSeen;

  @NonNull
  public final TextView title;

  /**
   * Entity last passed to setItem. It is null until one is set, and getItem returns it unchanged.
   */
  @Bindable
  protected NotificationEntity item;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView ivSeen, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.ivSeen = ivSeen;
    this.title = title;
  }

  public abstract void setItem(@Nullable NotificationEntity item);

  @Nullable
  public NotificationEntity getItem() {
    return item;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root as a child. Root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to item_notification, so the returned binding always matches the three
    // view fields above.
    return inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached to any view group.
    return inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_notification layout.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
