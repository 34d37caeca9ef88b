/*
 * Declares the binding for the cast-member list item. It exposes an image, two text views and the
 * image's RelativeLayout container as final fields, and holds the bindable Cast item. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with the item_movie_detail_cast layout
 * id; the shorter overloads supply DataBindingUtil's default component.
 * ItemMovieDetailCastBindingImpl implements setItem.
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
import com.qualalin.filmograph.model.movieDetailResponse.Cast;

public abstract class ItemMovieDetailCastBinding extends ViewDataBinding {

  @NonNull
  public final ImageView castImage;

  @NonNull
  public final TextView castName;

  @NonNull
  public final TextView castRole;

  @NonNull
  public final RelativeLayout layoutCastImage;

  /**
   * Protected so the subclass setter can assign it; getItem returns this same reference.
   */
  @Bindable
  protected Cast item;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected ItemMovieDetailCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView castImage, TextView castName, TextView castRole, RelativeLayout layoutCastImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castImage = castImage;
    this.castName = castName;
    this.castRole = castRole;
    this.layoutCastImage = layoutCastImage;
  }

  public abstract void setItem(@Nullable Cast item);

  @Nullable
  public Cast getItem() {
    return item;
  }

  @NonNull
  public static ItemMovieDetailCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovieDetailCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemMovieDetailCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovieDetailCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_detail_cast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMovieDetailCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes produce no LayoutParams; the caller
    // must attach the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_detail_cast, null, false, component);
  }

  @Deprecated
  public static ItemMovieDetailCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_movie_detail_cast.
    return (ItemMovieDetailCastBinding)bind(component, view, R.layout.item_movie_detail_cast);
  }
}
