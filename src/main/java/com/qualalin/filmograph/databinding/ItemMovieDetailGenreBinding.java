/*
 * Declares the binding for a genre item. It exposes the root CardView as posterGrid and holds the
 * bindable Genre. The static factories inflate item_movie_detail_genre or wrap an existing view
 * through ViewDataBinding, and the shorter overloads supply DataBindingUtil's default component.
 * ItemMovieDetailGenreBindingImpl implements setGenre and binds the genre name into a text view it
 * keeps privately.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.model.movieDetailResponse.Genre;

public abstract class ItemMovieDetailGenreBinding extends ViewDataBinding {

  /**
   * The layout's root view; the subclass takes it from index 0 of the mapped views.
   */
  @NonNull
  public final CardView posterGrid;

  /**
   * Assigned by the subclass setter; getGenre returns this same reference.
   */
  @Bindable
  protected Genre genre;

  protected ItemMovieDetailGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView posterGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterGrid = posterGrid;
  }

  /**
   * Implemented by the subclass, which also flags a rebind.
   */
  public abstract void setGenre(@Nullable Genre genre);

  @Nullable
  public Genre getGenre() {
    return genre;
  }

  @NonNull
  public static ItemMovieDetailGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovieDetailGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMovieDetailGenreBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovieDetailGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_detail_genre, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMovieDetailGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes produce no LayoutParams; the caller
    // must attach the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_detail_genre, null, false, component);
  }

  @Deprecated
  public static ItemMovieDetailGenreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_movie_detail_genre.
    return (ItemMovieDetailGenreBinding)bind(component, view, R.layout.item_movie_detail_genre);
  }
}
