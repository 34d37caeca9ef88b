/*
 * Holds the views of a details screen: a blur layer, a poster image, a content layout and card,
 * and six text views including an ExpandableTextView. It also has a protected CommentViewModel
 * slot for concrete subclasses to bind from. The constructor forwards the binding component, root
 * and observer count to ViewDataBinding and stores the views exactly as passed. Their order in the
 * argument list must therefore match the subclass's call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.utils.ui.ExpandableTextView;

import app.comment.CommentViewModel;
import eightbitlab.com.blurview.BlurView;

public abstract class MovieDetailsBinding extends ViewDataBinding {


    public final BlurView blurView;
    public final ImageView posterImage;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView cardView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ExpandableTextView descriptionText;
    public final MaterialTextView privacyText;
    public final MaterialTextView nameText;
    public final MaterialTextView dateText;
    /**
     * Protected and never assigned in this class; only a subclass can fill it.
     */
    protected CommentViewModel viewModel;
    protected MovieDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BlurView blurView, ImageView posterImage, ConstraintLayout contentLayout
        , MaterialCardView cardView, MaterialTextView titleText, MaterialTextView subtitleText
        , ExpandableTextView descriptionText, MaterialTextView privacyText, MaterialTextView nameText
        , MaterialTextView dateText
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.blurView = blurView;
        this.posterImage = posterImage;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.privacyText = privacyText;
        this.nameText = nameText;
        this.dateText = dateText;
    }
}
