/*
 * Gives typed access to the item_photoviewer layout's image view and its poster variable. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The concrete subclass created there fills ivPhotoviewerItem and implements
 * setPoster. Callers inflate or bind once and then set a poster; getPoster only returns what the
 * subclass last stored.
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

@SuppressWarnings("unchecked")
public abstract class ItemPhotoviewerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhotoviewerItem;

    /**
     * Holds the poster last passed to setPoster. The subclass writes it and reads it back each
     * time bindings run, and the annotation exposes it as a bindable property.
     */
    @Bindable
    protected Poster mPoster;

    /**
     * Keeps the image view picked out of the inflated layout so callers need no lookup. The count
     * passed up is how many observable slots the subclass tracks.
     */
    protected ItemPhotoviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPhotoviewerItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhotoviewerItem = ivPhotoviewerItem;
    }

    public abstract void setPoster(@Nullable Poster poster);

    @Nullable
    public Poster getPoster() {
        return mPoster;
    }

    @NonNull
    public static ItemPhotoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Convenience overload that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPhotoviewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPhotoviewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photoviewer, root,
            attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemPhotoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so parent layout params are not applied and
        // the caller must add the returned root itself.
        return (ItemPhotoviewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photoviewer, null,
            false, bindingComponent);
    }

    public static ItemPhotoviewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhotoviewerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated instead of creating a new hierarchy.
        return (ItemPhotoviewerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_photoviewer);
    }
}
