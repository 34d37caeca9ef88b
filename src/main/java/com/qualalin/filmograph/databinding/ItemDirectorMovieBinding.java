/*
 * Declares the binding type for the director-movie row layout. It exposes the root, poster and
 * title views as public fields and holds a bindable MovieEntity that subclasses set. The static
 * factories inflate or bind the item_director_movie layout. The overloads without a component fill
 * in DataBindingUtil's default component, so every path ends in inflateInternal or the base bind
 * call with that layout id.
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

import com.qualalin.filmograph.db.entities.MovieEntity;

public abstract class ItemDirectorMovieBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout itemMovieRoot;

  @NonNull
  public final ImageView ivMoviePoster;

  @NonNull
  public final TextView tvMovieTitle;

  /**
   * This is written by the subclass setter and read back by getMovie; it is null until a movie is
   * set.
   */
  @Bindable
  protected MovieEntity mMovie;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already found in the inflated layout.
   */
  protected ItemDirectorMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemMovieRoot, ImageView ivMoviePoster, TextView tvMovieTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMovieRoot = itemMovieRoot;
    this.ivMoviePoster = ivMoviePoster;
    this.tvMovieTitle = tvMovieTitle;
  }

  /**
   * Implementations store the movie and schedule a rebind instead of updating views right away.
   */
  public abstract void setMovie(@Nullable MovieEntity movie);

  @Nullable
  public MovieEntity getMovie() {
    return mMovie;
  }

  @NonNull
  public static ItemDirectorMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDirectorMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the new view to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemDirectorMovieBinding>inflateInternal(inflater, com.qualalin.filmograph.R.layout.item_director_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDirectorMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDirectorMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false means the root view's layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<ItemDirectorMovieBinding>inflateInternal(inflater, com.qualalin.filmograph.R.layout.item_director_movie, null, false, component);
  }

  public static ItemDirectorMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDirectorMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_director_movie.
    return (ItemDirectorMovieBinding)bind(component, view, com.qualalin.filmograph.R.layout.item_director_movie);
  }
}
