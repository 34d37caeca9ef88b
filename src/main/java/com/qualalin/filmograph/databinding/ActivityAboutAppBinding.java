/*
 * Declares a typed view holder for the activity_about_app layout. It has twenty-one final view
 * fields, set once by the protected constructor, and a bindable AboutAppViewModel slot. Callers
 * obtain an instance through the static inflate or bind overloads, all of which route through
 * ViewDataBinding with the layout resource; the non-deprecated ones use DataBindingUtil's default
 * component. ActivityAboutAppBindingImpl supplies setViewModel and the logic that pushes view
 * model data into the views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.aboutApp.AboutAppViewModel;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so the layout must
   * contain every one of these views.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLang;

  @NonNull
  public final ImageView ivOpenSource;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivTmdb;

  @NonNull
  public final RelativeLayout layoutLangLocalization;

  @NonNull
  public final RelativeLayout layoutOpenSource;

  @NonNull
  public final RelativeLayout layoutPrivacy;

  @NonNull
  public final RelativeLayout layoutRateApp;

  @NonNull
  public final RelativeLayout layoutSendFeedback;

  @NonNull
  public final RelativeLayout layoutTmdb;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvOpenSource;

  @NonNull
  public final TextView tvTitleLanguage;

  @NonNull
  public final TextView tvTitlePrivacy;

  @NonNull
  public final TextView tvTitleRateApp;

  @NonNull
  public final TextView tvTitleSendFeedback;

  @NonNull
  public final TextView tvTitleTmdb;

  @NonNull
  public final TextView tvVersion;

  /**
   * Set by the subclass's setViewModel; null until a view model is attached, in which case bound
   * views receive empty values.
   */
  @Bindable
  protected AboutAppViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the remaining views must arrive in
   * exactly this parameter order, since many share a type and a swap would compile but misassign
   * fields.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivFeedback, ImageView ivLang, ImageView ivOpenSource,
      ImageView ivPrivacy, ImageView ivRate, ImageView ivTmdb,
      RelativeLayout layoutLangLocalization, RelativeLayout layoutOpenSource,
      RelativeLayout layoutPrivacy, RelativeLayout layoutRateApp,
      RelativeLayout layoutSendFeedback, RelativeLayout layoutTmdb, Toolbar toolBar,
      TextView tvOpenSource, TextView tvTitleLanguage, TextView tvTitlePrivacy,
      TextView tvTitleRateApp, TextView tvTitleSendFeedback, TextView tvTitleTmdb,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivFeedback = ivFeedback;
    this.ivLang = ivLang;
    this.ivOpenSource = ivOpenSource;
    this.ivPrivacy = ivPrivacy;
    this.ivRate = ivRate;
    this.ivTmdb = ivTmdb;
    this.layoutLangLocalization = layoutLangLocalization;
    this.layoutOpenSource = layoutOpenSource;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutRateApp = layoutRateApp;
    this.layoutSendFeedback = layoutSendFeedback;
    this.layoutTmdb = layoutTmdb;
    this.toolBar = toolBar;
    this.tvOpenSource = tvOpenSource;
    this.tvTitleLanguage = tvTitleLanguage;
    this.tvTitlePrivacy = tvTitlePrivacy;
    this.tvTitleRateApp = tvTitleRateApp;
    this.tvTitleSendFeedback = tvTitleSendFeedback;
    this.tvTitleTmdb = tvTitleTmdb;
    this.tvVersion = tvVersion;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind; passing null
   * detaches the model.
   */
  public abstract void setViewModel(@Nullable AboutAppViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, which may be null.
   */
  @Nullable
  public AboutAppViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot true requires a non-null root, following
   * LayoutInflater's rules.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component, which may be null, and inflates the fixed
   * activity_about_app resource.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching; layout parameters from a parent are not applied.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  /**
   * Wraps an already inflated view; it must be the root of the activity_about_app layout.
   */
  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given component and casts the result; a view from another layout does
   * not yield this binding.
   */
  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
