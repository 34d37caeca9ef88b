/*
 * Declares the binding for one movie grid cell. It exposes fourteen located views as final fields,
 * two of them KmTextView labels. It also holds four bindable inputs (grid type, movie, position
 * and an observable selection flag), each with an abstract setter and a plain getter. Static
 * factories inflate item_movie_grid_item or wrap an already inflated view through ViewDataBinding.
 * The shorter overloads supply DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.db.entities.MovieEntity;
import com.qualalin.filmograph.utils.ui.KmTextView;

public abstract class ItemMovieGridItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btFavorite;

  @NonNull
  public final ImageView ivMoviePoster;

  @NonNull
  public final ImageView ivSearchGrid;

  @NonNull
  public final KmTextView movieDesc;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final KmTextView movieTitle;

  @NonNull
  public final CardView posterGrid;

  @NonNull
  public final RelativeLayout searchGrid;

  @NonNull
  public final CardView textGrid;

  @NonNull
  public final RelativeLayout threeGrid;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout twoGrid;

  /**
   * Integer rather than int, so an unset grid type reads as null.
   */
  @Bindable
  protected Integer mGridType;

  @Bindable
  protected MovieEntity mMovie;

  /**
   * Also an Integer, so getPosition returns null until setPosition supplies a value.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Both the wrapper and the Boolean inside it may be null, and getSelectedMode returns the
   * wrapper, not the value.
   */
  @Bindable
  protected ObservableField<Boolean> mSelectedMode;

  /**
   * The views are passed in already located, in the parameter order of this constructor;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemMovieGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btFavorite, ImageView ivMoviePoster, ImageView ivSearchGrid, KmTextView movieDesc,
      ImageView moviePoster, KmTextView movieTitle, CardView posterGrid, RelativeLayout searchGrid,
      CardView textGrid, RelativeLayout threeGrid, TextView tvDesc, TextView tvSearchTitle,
      TextView tvTitle, RelativeLayout twoGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFavorite = btFavorite;
    this.ivMoviePoster = ivMoviePoster;
    this.ivSearchGrid = ivSearchGrid;
    this.movieDesc = movieDesc;
    this.moviePoster = moviePoster;
    this.movieTitle = movieTitle;
    this.posterGrid = posterGrid;
    this.searchGrid = searchGrid;
    this.textGrid = textGrid;
    this.threeGrid = threeGrid;
    this.tvDesc = tvDesc;
    this.tvSearchTitle = tvSearchTitle;
    this.tvTitle = tvTitle;
    this.twoGrid = twoGrid;
  }

  /**
   * Abstract, so each setter's storing and rebinding is left to the subclass.
   */
  public abstract void setGridType(@Nullable Integer gridType);

  @Nullable
  public Integer getGridType() {
    return mGridType;
  }

  public abstract void setMovie(@Nullable MovieEntity movie);

  @Nullable
  public MovieEntity getMovie() {
    return mMovie;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Takes the whole ObservableField; swapping the wrapper is different from changing the Boolean
   * inside it.
   */
  public abstract void setSelectedMode(@Nullable ObservableField<Boolean> selectedMode);

  @Nullable
  public ObservableField<Boolean> getSelectedMode() {
    return mSelectedMode;
  }

  @NonNull
  public static ItemMovieGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovieGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemMovieGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovieGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_grid_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMovieGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes produce no LayoutParams; the caller
    // must attach the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_grid_item, null, false, component);
  }

  @Deprecated
  public static ItemMovieGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_movie_grid_item.
    return (ItemMovieGridItemBinding)bind(component, view, R.layout.item_movie_grid_item);
  }
}
