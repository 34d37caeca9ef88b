/*
 * Declares the binding type for the discover-genre row, which exposes a single CheckBox and a
 * bindable GenresItem. The subclass implements setGenre. The static inflate and bind factories
 * target the item_discover_genre layout, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.model.genreListResponse.GenresItem;

public abstract class ItemDiscoverGenreBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGenre;

  /**
   * This holds the last value passed to setGenre, or null before any call.
   */
  @Bindable
  protected GenresItem mGenre;

  /**
   * The CheckBox comes already located in the inflated view tree; _localFieldCount is how many
   * observable slots the subclass uses.
   */
  protected ItemDiscoverGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGenre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGenre = cbGenre;
  }

  /**
   * Implementations are expected to store the genre and request a rebind.
   */
  public abstract void setGenre(@Nullable GenresItem genre);

  @Nullable
  public GenresItem getGenre() {
    return mGenre;
  }

  @NonNull
  public static ItemDiscoverGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDiscoverGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ItemDiscoverGenreBinding>inflateInternal(inflater, com.qualalin.filmograph.R.layout.item_discover_genre, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDiscoverGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemDiscoverGenreBinding>inflateInternal(inflater, com.qualalin.filmograph.R.layout.item_discover_genre, null, false, component);
  }

  public static ItemDiscoverGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDiscoverGenreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_discover_genre.
    return (ItemDiscoverGenreBinding)bind(component, view, com.qualalin.filmograph.R.layout.item_discover_genre);
  }
}
