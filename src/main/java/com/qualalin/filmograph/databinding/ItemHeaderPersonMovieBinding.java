/*
 * Declares the binding type for the person-movie header layout. It holds one bindable MovieEntity
 * and exposes no view fields. Its static inflate and bind factories target
 * item_header_person_movie, and the overloads without a component use DataBindingUtil's default
 * component. setMovie is abstract, so the value shown depends on the subclass.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.db.entities.MovieEntity;

public abstract class ItemHeaderPersonMovieBinding extends ViewDataBinding {
  /**
   * This field is named movie, not mMovie, so subclass setters must write this exact name; it
   * stays null until set.
   */
  @Bindable
  protected MovieEntity movie;

  /**
   * Only the root and slot count are passed, because the layout exposes no named child views.
   */
  protected ItemHeaderPersonMovieBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides how a new movie reaches the views.
   */
  public abstract void setMovie(@Nullable MovieEntity movie);

  @Nullable
  public MovieEntity getMovie() {
    return movie;
  }

  @NonNull
  public static ItemHeaderPersonMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHeaderPersonMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the header view is added to root.
    return ViewDataBinding.<ItemHeaderPersonMovieBinding>inflateInternal(inflater, com.qualalin.filmograph.R.layout.item_header_person_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderPersonMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHeaderPersonMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<ItemHeaderPersonMovieBinding>inflateInternal(inflater, com.qualalin.filmograph.R.layout.item_header_person_movie, null, false, component);
  }

  public static ItemHeaderPersonMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHeaderPersonMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_header_person_movie.
    return (ItemHeaderPersonMovieBinding)bind(component, view, com.qualalin.filmograph.R.layout.item_header_person_movie);
  }
}
