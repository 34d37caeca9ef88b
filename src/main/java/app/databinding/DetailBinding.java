/*
 * Holds direct references to eighteen views of a detail screen (five cards, six image views and
 * seven Material text views) as final public fields, so callers reach them without lookups. It
 * declares no bound variables. The constructor only forwards the binding component, root view and
 * observable-slot count to ViewDataBinding, then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DetailBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and marked NonNull, so a subclass must
     * pass a real view for every parameter; nothing replaces a view later.
     */
    @NonNull
    public final MaterialCardView cardCast;
    @NonNull
    public final MaterialCardView cardCrew;
    @NonNull
    public final MaterialCardView cardGenres;
    @NonNull
    public final MaterialCardView cardRelated;
    @NonNull
    public final MaterialCardView cardRating;
    @NonNull
    public final ImageView imagePoster;
    @NonNull
    public final ImageView imageBackdrop;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final ImageView imageBadge;
    @NonNull
    public final ImageView imageStar;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final MaterialTextView textTitle;
    @NonNull
    public final MaterialTextView textYear;
    @NonNull
    public final MaterialTextView textRuntime;
    @NonNull
    public final MaterialTextView textGenre;
    @NonNull
    public final MaterialTextView textRating;
    @NonNull
    public final MaterialTextView textOverview;
    @NonNull
    public final MaterialTextView textTagline;

    /**
     * Parameters after the first three map one-to-one, in declaration order, onto the view fields.
     * Swapping two arguments of the same type, such as two ImageViews, still compiles but wires
     * the wrong view into the field.
     */
    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardCast, MaterialCardView cardCrew, MaterialCardView cardGenres,
        MaterialCardView cardRelated, MaterialCardView cardRating, ImageView imagePoster,
        ImageView imageBackdrop, ImageView imageLogo, ImageView imageBadge, ImageView imageStar,
        ImageView imageIcon, MaterialTextView textTitle, MaterialTextView textYear,
        MaterialTextView textRuntime, MaterialTextView textGenre, MaterialTextView textRating,
        MaterialTextView textOverview, MaterialTextView textTagline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCast = cardCast;
        this.cardCrew = cardCrew;
        this.cardGenres = cardGenres;
        this.cardRelated = cardRelated;
        this.cardRating = cardRating;
        this.imagePoster = imagePoster;
        this.imageBackdrop = imageBackdrop;
        this.imageLogo = imageLogo;
        this.imageBadge = imageBadge;
        this.imageStar = imageStar;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textYear = textYear;
        this.textRuntime = textRuntime;
        this.textGenre = textGenre;
        this.textRating = textRating;
        this.textOverview = textOverview;
        this.textTagline = textTagline;
    }
}
