/*
 * Holds the poster image, card and title views of one card layout, plus a protected
 * TmdbVideoCellModel slot that concrete subclasses bind from. The constructor passes the
 * component, root and observer count on to ViewDataBinding and stores the three views as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.tmdb.cell.TmdbVideoCellModel;

public abstract class CardItemBinding extends ViewDataBinding {


    public final ImageView posterImage;
    public final MaterialCardView cardView;
    public final MaterialTextView titleText;
    protected TmdbVideoCellModel viewModel;
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView posterImage, MaterialCardView cardView, MaterialTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.posterImage = posterImage;
        this.cardView = cardView;
        this.titleText = titleText;
    }

}
