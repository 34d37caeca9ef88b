/*
 * Declares the view references of a layout for a concrete subclass to fill in through the
 * constructor: an ad view, four floating action buttons, a reveal card, a poster image, two cards
 * and four text views. Assigning the view model is left abstract, so how a new model is stored and
 * rebound depends on that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel;

public abstract class EpisodeDetailBinding extends ViewDataBinding {
    /**
     * The fields are public and final: callers use them directly, and each one holds whatever view
     * the subclass passed at construction.
     */
    public final com.qualalin.filmograph.utils.ui.nativeAd.ContentNativeSmallAd nativeAd;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabFirst;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSecond;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabThird;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabFourth;
    public final com.google.android.material.circularreveal.cardview.CircularRevealCardView circularRevealCard;
    public final com.google.android.material.imageview.ShapeableImageView posterImage;
    public final com.google.android.material.card.MaterialCardView topCard;
    public final com.google.android.material.card.MaterialCardView bottomCard;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    public final com.google.android.material.textview.MaterialTextView durationText;
    public final com.google.android.material.textview.MaterialTextView ratingText;
    /**
     * Protected so the subclass's setViewModel can store the model it receives; nothing in this
     * class reads it.
     */
    protected EpisodeDetailViewModel viewModel;

    protected EpisodeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.qualalin.filmograph.utils.ui.nativeAd.ContentNativeSmallAd nativeAd
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabFirst
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabSecond
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabThird
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabFourth
            , com.google.android.material.circularreveal.cardview.CircularRevealCardView circularRevealCard
            , com.google.android.material.imageview.ShapeableImageView posterImage
            , com.google.android.material.card.MaterialCardView topCard
            , com.google.android.material.card.MaterialCardView bottomCard
            , com.google.android.material.textview.MaterialTextView titleText
            , com.google.android.material.textview.MaterialTextView subtitleText
            , com.google.android.material.textview.MaterialTextView durationText
            , com.google.android.material.textview.MaterialTextView ratingText
    ) {
        // The parent is built first with the count of observed local fields. The thirteen view
        // arguments are positional, so a subclass must pass them in the declared order. A swap
        // between views of the same type, such as two action buttons or two text views, compiles
        // and silently fills the wrong field.
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAd = nativeAd;
        this.fabFirst = fabFirst;
        this.fabSecond = fabSecond;
        this.fabThird = fabThird;
        this.fabFourth = fabFourth;
        this.circularRevealCard = circularRevealCard;
        this.posterImage = posterImage;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.ratingText = ratingText;
    }

    /**
     * Each concrete binding decides whether assigning the model marks bindings dirty and schedules
     * a rebind.
     */
    public abstract void setViewModel(EpisodeDetailViewModel EpisodeDetailViewModel);

}
