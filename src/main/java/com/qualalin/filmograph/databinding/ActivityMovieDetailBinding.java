/*
 * Holds typed references to every view of the movie detail layout, plus two bindable variables: a
 * DataState and a MovieDetailActivityViewModel. Callers get an instance from the static inflate or
 * bind factories, which resolve R.layout.activity_movie_detail through ViewDataBinding and return
 * this type. The constructor receives each view already located and keeps it in a final field, so
 * screen code reaches views directly without looking them up by id. Setting the two variables goes
 * through abstract setters that a concrete subclass implements; the getters here only read the
 * protected fields that subclass writes.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.qualalin.filmograph.R;
import com.qualalin.filmograph.repo.DataState;
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivityViewModel;
import com.qualalin.filmograph.utils.ui.ExpandableTextView;
import com.qualalin.filmograph.utils.ui.KmRecyclerView;

/**
 * Abstract because the setters and the logic that pushes variable values into views live in a
 * subclass; code outside should hold this type and call only its public members.
 */
public abstract class ActivityMovieDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a reference stays
   * valid for the binding's lifetime and is the same object the layout shows.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout btAddToList;

  @NonNull
  public final ImageView btFavorite;

  @NonNull
  public final ImageView btToWatch;

  @NonNull
  public final ImageView btWatched;

  @NonNull
  public final TextView castEmptyView;

  @NonNull
  public final TextView directorMoviesEmptyView;

  @NonNull
  public final TextView directorsMoviesTitle;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivBackdrop;

  @NonNull
  public final ImageView ivCastList;

  @NonNull
  public final ImageView ivOverview;

  @NonNull
  public final ImageView ivSimilarMovies;

  @NonNull
  public final RelativeLayout layoutDirectorMovies;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutImdbRating;

  @NonNull
  public final LinearLayout layoutMetaRating;

  @NonNull
  public final RelativeLayout layoutMovieCast;

  @NonNull
  public final RelativeLayout layoutOverview;

  @NonNull
  public final LinearLayout layoutRottenRating;

  @NonNull
  public final RelativeLayout layoutSimilarMovies;

  @NonNull
  public final LinearLayout layoutThemoviedbRating;

  @NonNull
  public final LinearLayout layoutUserRating;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final TextView movieRelease;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView photosTitle;

  @NonNull
  public final TextView posterEmptyView;

  /**
   * Most horizontal lists use KmRecyclerView, while rvMovieGenres below is a plain RecyclerView,
   * so code that needs KmRecyclerView-specific calls cannot treat all list fields alike.
   */
  @NonNull
  public final KmRecyclerView rvCast;

  @NonNull
  public final KmRecyclerView rvDirectorMovies;

  @NonNull
  public final RecyclerView rvMovieGenres;

  @NonNull
  public final KmRecyclerView rvMoviePhotos;

  @NonNull
  public final KmRecyclerView rvSimilarMovies;

  @NonNull
  public final KmRecyclerView rvVideo;

  /**
   * The eight sep views are kept as plain View, so only generic View operations such as visibility
   * are available on them without a cast.
   */
  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final View sep3;

  @NonNull
  public final View sep4;

  @NonNull
  public final View sep5;

  @NonNull
  public final View sep6;

  @NonNull
  public final View sep7;

  @NonNull
  public final View sep8;

  @NonNull
  public final TextView similarEmptyView;

  @NonNull
  public final TextView titleCast;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final TextView titleOverview;

  @NonNull
  public final TextView titleRating;

  @NonNull
  public final TextView titleSimilarMovies;

  @NonNull
  public final TextView titleTrailer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trailerEmptyView;

  @NonNull
  public final TextView tvHomepage;

  /**
   * Typed as ExpandableTextView rather than TextView, so the overview text can use that class's
   * expand behaviour through this field.
   */
  @NonNull
  public final ExpandableTextView tvMovieDesc;

  @NonNull
  public final TextView tvUserRating;

  @Bindable
  protected DataState dataState;

  /**
   * Same pattern as dataState: null until setViewModel is called, and read back unchanged by
   * getViewModel.
   */
  @Bindable
  protected MovieDetailActivityViewModel viewModel;

  /**
   * The super call must come first, and _localFieldCount tells ViewDataBinding how many observable
   * local fields it tracks; each later assignment pairs a parameter with the field of the same
   * name, so argument order at the call site must match this signature exactly.
   */
  protected ActivityMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout btAddToList, ImageView btFavorite, ImageView btToWatch,
      ImageView btWatched, TextView castEmptyView, TextView directorMoviesEmptyView,
      TextView directorsMoviesTitle, LinearLayout infoLayout, ImageView ivBackdrop,
      ImageView ivCastList, ImageView ivOverview, ImageView ivSimilarMovies,
      RelativeLayout layoutDirectorMovies, RelativeLayout layoutHeader, LinearLayout layoutImdbRating,
      LinearLayout layoutMetaRating, RelativeLayout layoutMovieCast, RelativeLayout layoutOverview,
      LinearLayout layoutRottenRating, RelativeLayout layoutSimilarMovies,
      LinearLayout layoutThemoviedbRating, LinearLayout layoutUserRating, ImageView moviePoster,
      TextView movieRelease, TextView movieTitle, TextView photosTitle, TextView posterEmptyView,
      KmRecyclerView rvCast, KmRecyclerView rvDirectorMovies, RecyclerView rvMovieGenres,
      KmRecyclerView rvMoviePhotos, KmRecyclerView rvSimilarMovies, KmRecyclerView rvVideo, View sep1,
      View sep2, View sep3, View sep4, View sep5, View sep6, View sep7, View sep8,
      TextView similarEmptyView, TextView titleCast, TextView titleInfo, TextView titleOverview,
      TextView titleRating, TextView titleSimilarMovies, TextView titleTrailer, Toolbar toolbar,
      TextView trailerEmptyView, TextView tvHomepage, ExpandableTextView tvMovieDesc,
      TextView tvUserRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btAddToList = btAddToList;
    this.btFavorite = btFavorite;
    this.btToWatch = btToWatch;
    this.btWatched = btWatched;
    this.castEmptyView = castEmptyView;
    this.directorMoviesEmptyView = directorMoviesEmptyView;
    this.directorsMoviesTitle = directorsMoviesTitle;
    this.infoLayout = infoLayout;
    this.ivBackdrop = ivBackdrop;
    this.ivCastList = ivCastList;
    this.ivOverview = ivOverview;
    this.ivSimilarMovies = ivSimilarMovies;
    this.layoutDirectorMovies = layoutDirectorMovies;
    this.layoutHeader = layoutHeader;
    this.layoutImdbRating = layoutImdbRating;
    this.layoutMetaRating = layoutMetaRating;
    this.layoutMovieCast = layoutMovieCast;
    this.layoutOverview = layoutOverview;
    this.layoutRottenRating = layoutRottenRating;
    this.layoutSimilarMovies = layoutSimilarMovies;
    this.layoutThemoviedbRating = layoutThemoviedbRating;
    this.layoutUserRating = layoutUserRating;
    this.moviePoster = moviePoster;
    this.movieRelease = movieRelease;
    this.movieTitle = movieTitle;
    this.photosTitle = photosTitle;
    this.posterEmptyView = posterEmptyView;
    this.rvCast = rvCast;
    this.rvDirectorMovies = rvDirectorMovies;
    this.rvMovieGenres = rvMovieGenres;
    this.rvMoviePhotos = rvMoviePhotos;
    this.rvSimilarMovies = rvSimilarMovies;
    this.rvVideo = rvVideo;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.sep4 = sep4;
    this.sep5 = sep5;
    this.sep6 = sep6;
    this.sep7 = sep7;
    this.sep8 = sep8;
    this.similarEmptyView = similarEmptyView;
    this.titleCast = titleCast;
    this.titleInfo = titleInfo;
    this.titleOverview = titleOverview;
    this.titleRating = titleRating;
    this.titleSimilarMovies = titleSimilarMovies;
    this.titleTrailer = titleTrailer;
    this.toolbar = toolbar;
    this.trailerEmptyView = trailerEmptyView;
    this.tvHomepage = tvHomepage;
    this.tvMovieDesc = tvMovieDesc;
    this.tvUserRating = tvUserRating;
  }

  /**
   * Abstract so the subclass can store the value and schedule a view refresh; assigning the field
   * directly would skip that refresh.
   */
  public abstract void setDataState(@Nullable DataState dataState);

  @Nullable
  public DataState getDataState() {
    return dataState;
  }

  @Nullable
  public MovieDetailActivityViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component; with attachToParent true the inflated root is added to
   * parent, otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, the usual choice when the root becomes an
   * activity's content view.
   */
  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, again
   * with the default component.
   */
  public static ActivityMovieDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal does the inflation for the given layout id and returns the binding typed as
    // this class via the explicit type argument.
    return ViewDataBinding.<ActivityMovieDetailBinding>inflateInternal(inflater, R.layout.activity_movie_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, matching the one-argument inflate overload.
    return ViewDataBinding.<ActivityMovieDetailBinding>inflateInternal(inflater, R.layout.activity_movie_detail, null, false, component);
  }

  @Deprecated
  public static ActivityMovieDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityMovieDetailBinding)bind(component, view, R.layout.activity_movie_detail);
  }

  /**
   * Like setDataState, the subclass stores the model and triggers the refresh of views that depend
   * on it.
   */
  public abstract void setViewModel(@Nullable MovieDetailActivityViewModel viewModel);
}
