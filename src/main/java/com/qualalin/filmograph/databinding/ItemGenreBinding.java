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

import com.qualalin.filmograph.model.genreListResponse.GenresItem;

/**
 * Exposes the title and root card of item_genre and the genre variable.
 */
public abstract class ItemGenreBinding extends ViewDataBinding {
  @NonNull
  public final TextView listTitle;

  /**
   * posterGrid is the root CardView (slot 0 in the concrete class).
   */
  @NonNull
  public final CardView posterGrid;

  @Bindable
  protected GenresItem mGenre;

  protected ItemGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listTitle, CardView posterGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listTitle = listTitle;
    this.posterGrid = posterGrid;
  }

  /**
   * Setting the genre schedules a rebind. getGenre returns the last value set, which may be null.
   */
  public abstract void setGenre(@Nullable GenresItem genre);

  @Nullable
  public GenresItem getGenre() {
    return mGenre;
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater. With false, root only supplies layout parameters.
    return ViewDataBinding.<ItemGenreBinding>inflateInternal(inflater, com.qualalin.filmograph.R.layout.item_genre, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ItemGenreBinding>inflateInternal(inflater, com.qualalin.filmograph.R.layout.item_genre, null, false, component);
  }

  public static ItemGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGenreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_genre.
    return (ItemGenreBinding)bind(component, view, com.qualalin.filmograph.R.layout.item_genre);
  }
}
