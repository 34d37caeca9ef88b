/*
 * Base binding for a row with a poster image and title and subtitle text, paired with a nullable
 * WatchProviderCellModel that subclasses bind into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.watchprovider.WatchProviderCellModel;

public abstract class ItemImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView poster;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * Protected with no accessor here, so only subclasses read or assign the model; it stays null
     * until one does.
     */
    @Nullable
    protected WatchProviderCellModel model;

    protected ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView poster, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poster = poster;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
