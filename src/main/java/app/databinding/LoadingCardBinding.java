/*
 * Nine views are fixed in the constructor and exposed as public final fields, so callers reach
 * them directly: a poster image, container and info layouts, three cards, a progress bar, and
 * title and subtitle text. The CyteTorModel field stays null until something assigns it. No bind
 * helper is declared here, so an instance comes only through a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import cytetor.CyteTorModel;

/**
 * Abstract binding for a loading card. It holds the card's views and a CyteTorModel variable that
 * a subclass binds.
 */
public abstract class LoadingCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final MaterialCardView cardTop;
    @NonNull
    public final MaterialCardView cardBottom;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialCardView cardSmall;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    // variables
    protected CyteTorModel viewModel;

    /**
     * Views arrive by position; cardTop, cardBottom and cardSmall share a type, as do titleText
     * and subtitleText, so passing them in the wrong order compiles yet attaches the wrong views
     * to those fields.
     */
    protected LoadingCardBinding(Object component, View root, int localFieldCount
            , android.widget.ImageView posterImage
            , android.widget.RelativeLayout container
            , android.widget.LinearLayout infoLayout
            , com.google.android.material.card.MaterialCardView cardTop
            , com.google.android.material.card.MaterialCardView cardBottom
            , android.widget.ProgressBar progressBar
            , com.google.android.material.card.MaterialCardView cardSmall
            , com.google.android.material.textview.MaterialTextView titleText
            , com.google.android.material.textview.MaterialTextView subtitleText
    ) {
        // localFieldCount goes to the base class, which sizes its tracking of observed fields by
        // it.
        super(component, root, localFieldCount);
        this.posterImage = posterImage;
        this.container = container;
        this.infoLayout = infoLayout;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.progressBar = progressBar;
        this.cardSmall = cardSmall;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
