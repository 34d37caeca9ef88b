/*
 * Gives typed access to every view with an ID in the person detail layout, and holds the
 * PersonDetailActivityViewModel variable. A concrete subclass hands the views to the protected
 * constructor, which stores each one in a public final field, and it also implements setViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_person_detail. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.appbar.AppBarLayout;
import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.personDetail.PersonDetailActivityViewModel;
import com.qualalin.filmograph.utils.ui.ExpandableTextView;
import com.qualalin.filmograph.utils.ui.KmRecyclerView;

public abstract class ActivityPersonDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView emptyPersonMovies;

  @NonNull
  public final TextView emptyViewPhotos;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivImdb;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivMovieList;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutMovies;

  @NonNull
  public final RelativeLayout layoutOverview;

  @NonNull
  public final RelativeLayout layoutPhotos;

  @NonNull
  public final ImageView personImage;

  /**
   * Both recycler fields are typed as the app's KmRecyclerView, not the platform RecyclerView, so
   * the subclass must pass views of that type.
   */
  @NonNull
  public final KmRecyclerView rvPersonImage;

  @NonNull
  public final KmRecyclerView rvPersonMovies;

  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final View sep3;

  @NonNull
  public final View sep4;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final TextView titleOverview;

  @NonNull
  public final TextView titlePersonMovies;

  @NonNull
  public final TextView titlePhotos;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the app's ExpandableTextView rather than a plain TextView, so code using this field
   * can reach its extra methods without a cast.
   */
  @NonNull
  public final ExpandableTextView tvMovieDesc;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvWebsite;

  @Bindable
  protected PersonDetailActivityViewModel viewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass views
   * in exactly this order. Swapping two parameters of the same type, such as the four separator
   * Views or the many TextViews, would still compile but would wire the wrong views to the fields.
   */
  protected ActivityPersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView bgImage, TextView emptyPersonMovies,
      TextView emptyViewPhotos, LinearLayout infoLayout, ImageView ivFacebook, ImageView ivImdb,
      ImageView ivInstagram, ImageView ivMovieList, ImageView ivTwitter, RelativeLayout layoutHeader,
      RelativeLayout layoutInfo, RelativeLayout layoutMovies, RelativeLayout layoutOverview,
      RelativeLayout layoutPhotos, ImageView personImage, KmRecyclerView rvPersonImage,
      KmRecyclerView rvPersonMovies, View sep1, View sep2, View sep3, View sep4, TextView titleInfo,
      TextView titleOverview, TextView titlePersonMovies, TextView titlePhotos, Toolbar toolbar,
      ExpandableTextView tvMovieDesc, TextView tvPersonName, TextView tvWebsite) {
    // _localFieldCount goes to the base class unchanged, where it sizes the slots for observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bgImage = bgImage;
    this.emptyPersonMovies = emptyPersonMovies;
    this.emptyViewPhotos = emptyViewPhotos;
    this.infoLayout = infoLayout;
    this.ivFacebook = ivFacebook;
    this.ivImdb = ivImdb;
    this.ivInstagram = ivInstagram;
    this.ivMovieList = ivMovieList;
    this.ivTwitter = ivTwitter;
    this.layoutHeader = layoutHeader;
    this.layoutInfo = layoutInfo;
    this.layoutMovies = layoutMovies;
    this.layoutOverview = layoutOverview;
    this.layoutPhotos = layoutPhotos;
    this.personImage = personImage;
    this.rvPersonImage = rvPersonImage;
    this.rvPersonMovies = rvPersonMovies;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.sep4 = sep4;
    this.titleInfo = titleInfo;
    this.titleOverview = titleOverview;
    this.titlePersonMovies = titlePersonMovies;
    this.titlePhotos = titlePhotos;
    this.toolbar = toolbar;
    this.tvMovieDesc = tvMovieDesc;
    this.tvPersonName = tvPersonName;
    this.tvWebsite = tvWebsite;
  }

  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller must add getRoot() to the hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When a parent is given, inflation uses it for layout parameters, and attachToRoot decides
    // whether the root is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityPersonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_person_detail.
    return (ActivityPersonDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_person_detail);
  }

  /**
   * Abstract because this class only stores the field. The subclass marks it dirty, notifies and
   * rebinds.
   */
  public abstract void setViewModel(@Nullable PersonDetailActivityViewModel viewModel);

  @Nullable
  public PersonDetailActivityViewModel getViewModel() {
    return viewModel;
  }
}
