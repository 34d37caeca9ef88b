/*
 * Gives typed access to the poster ImageView of the item_person_image layout and holds the Poster
 * shown in it. Instances come from inflating that layout or from binding to an already inflated
 * root. The overloads without a component use DataBindingUtil's default and forward to the
 * component-taking forms. setPoster is left abstract; the concrete class implements it to record
 * the change and redraw the views.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.model.movieDetailResponse.Poster;

public abstract class ItemPersonImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoviePoster;

  /**
   * Poster last passed to setPoster. It is null until one is set, and getPoster returns it
   * unchanged.
   */
  @Bindable
  protected Poster poster;

  /**
   * ivMoviePoster arrives already found in the inflated tree. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ItemPersonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoviePoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoviePoster = ivMoviePoster;
  }

  public abstract void setPoster(@Nullable Poster poster);

  @Nullable
  public Poster getPoster() {
    return poster;
  }

  @NonNull
  public static ItemPersonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root as a child. Root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemPersonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to item_person_image, so it matches the single view field declared
    // above.
    return inflateInternal(inflater, R.layout.item_person_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemPersonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached to any view group.
    return inflateInternal(inflater, R.layout.item_person_image, null, false, component);
  }

  public static ItemPersonImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_person_image layout.
    return (ItemPersonImageBinding)bind(component, view, R.layout.item_person_image);
  }
}
