/*
 * Gives typed access to the root layout, poster image and title of the item_person_movie layout,
 * and holds the MovieEntity shown in them. An instance comes from inflating that layout through an
 * inflate overload or from binding to an existing root with bind. The overloads without a
 * component forward with DataBindingUtil's default. The abstract setMovie lets the concrete class
 * mark the movie as changed and schedule a redraw.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.db.entities.MovieEntity;

/**
 * The three public view fields are set once in the constructor and are final.
 */
public abstract class ItemPersonMovieBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemMovieRoot;

  @NonNull
  public final ImageView ivMoviePoster;

  @NonNull
  public final TextView tvMovieTitle;

  /**
   * Movie last passed to setMovie. It is null until one is set, and getMovie returns it unchanged.
   */
  @Bindable
  protected MovieEntity movie;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ItemPersonMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemMovieRoot, ImageView ivMoviePoster, TextView tvMovieTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMovieRoot = itemMovieRoot;
    this.ivMoviePoster = ivMoviePoster;
    this.tvMovieTitle = tvMovieTitle;
  }

  public abstract void setMovie(@Nullable MovieEntity movie);

  @Nullable
  public MovieEntity getMovie() {
    return movie;
  }

  @NonNull
  public static ItemPersonMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root as a child. Root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemPersonMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to item_person_movie, so it matches the view fields above.
    return inflateInternal(inflater, R.layout.item_person_movie, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemPersonMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached to any view group.
    return inflateInternal(inflater, R.layout.item_person_movie, null, false, component);
  }

  public static ItemPersonMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_person_movie layout.
    return (ItemPersonMovieBinding)bind(component, view, R.layout.item_person_movie);
  }
}
