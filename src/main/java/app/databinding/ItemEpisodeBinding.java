/*
 * Base binding for an episode row, holding the card, its ConstraintLayout, the title and date text
 * views, and the Episode being shown. Subclasses implement setEpisode, which stores the value in
 * the protected field that getEpisode returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.episode.Episode;

public abstract class ItemEpisodeBinding extends ViewDataBinding {
    @NonNull
    public final CircularRevealCardView card;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView dateText;

    @Nullable
    protected Episode episode;

    protected ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularRevealCardView card, ConstraintLayout layout, MaterialTextView titleText
        , MaterialTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.layout = layout;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    /**
     * getEpisode reflects a value only after an implementation writes it into the episode field;
     * the annotation allows null.
     */
    public abstract void setEpisode(@Nullable Episode episode);

    @Nullable
    public Episode getEpisode() {
        return episode;
    }
}
