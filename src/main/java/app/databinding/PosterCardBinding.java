/*
 * Keeps final references to an image, two card views and two text views, set once through the
 * abstract constructor, plus a protected HorizontalListCyteTorModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.films.cell.HorizontalListCyteTorModel;

public abstract class PosterCardBinding extends ViewDataBinding {
    public final ImageView thumbnail;

    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    protected HorizontalListCyteTorModel itemViewModel;

    /**
     * firstCard and secondCard share a type, as do titleText and subtitleText. Swapping either
     * pair in a call compiles, yet it wires each field to the other view.
     */
    protected PosterCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView thumbnail, MaterialCardView firstCard, MaterialCardView secondCard,
        MaterialTextView titleText, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
