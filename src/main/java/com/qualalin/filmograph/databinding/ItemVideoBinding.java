/*
 * Gives typed access to the item_video_tmdb layout's thumbnail and its viewModel variable. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads end in ViewDataBinding.bind. The concrete subclass created there fills ivVideoThumb
 * and implements setViewModel, which getViewModel mirrors. A list item is inflated or bound once,
 * and then a VideoListItemViewModel is set on it so its video data reaches the views.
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
import com.qualalin.filmograph.ui.movieDetail.info.videoList.VideoListItemViewModel;

/**
 * Abstract binding for item_video_tmdb. It exposes the thumbnail view and the viewModel variable.
 */
@SuppressWarnings("unchecked")
public abstract class ItemVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVideoThumb;

    /**
     * Holds the view model last passed to setViewModel. The subclass reads it on each pass to
     * reach its observable item.
     */
    @Bindable
    protected VideoListItemViewModel mViewModel;

    /**
     * Keeps the thumbnail view found in the layout. The count passed up is the number of
     * observable slots the subclass registers, which is one for the view model's item.
     */
    protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivVideoThumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoThumb = ivVideoThumb;
    }

    public abstract void setViewModel(@Nullable VideoListItemViewModel viewModel);

    @Nullable
    public VideoListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Convenience overload that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_video_tmdb into the given parent, attaching only when attachToRoot is
        // true.
        return (ItemVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_tmdb, root,
            attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller adds the returned root itself.
        return (ItemVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_tmdb, null, false, bindingComponent);
    }

    public static ItemVideoBinding bind(@NonNull View view) {
        // Binds with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated item_video_tmdb layout.
        return (ItemVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_video_tmdb);
    }

}
