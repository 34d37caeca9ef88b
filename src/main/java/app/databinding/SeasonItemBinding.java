/*
 * Declares the season card's views and its Season for a subclass to bind. setSeason is left
 * abstract, and getSeason returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.season.Season;

/**
 * Binding of item_show_season: the season card with its title, progress bar and progress text.
 */
public abstract class SeasonItemBinding extends ViewDataBinding {
    public final CircularRevealCardView card;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView title;
    public final MaterialTextView progressText;

    /**
     * Written by the subclass's setSeason; it stays null until then.
     */
    protected Season season;

    /**
     * The views arrive already resolved, and each is kept as a final public field.
     */
    protected SeasonItemBinding(Object bindingComponent, View root, int localFieldCount,
            CircularRevealCardView card, ProgressBar progressBar, ConstraintLayout rootLayout,
            MaterialTextView title, MaterialTextView progressText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.title = title;
        this.progressText = progressText;
    }

    /**
     * Implementations store the season and schedule a rebind of the card's views.
     */
    public abstract void setSeason(Season season);

    public Season getSeason() {
        return season;
    }
}
