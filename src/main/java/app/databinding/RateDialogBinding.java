/*
 * Declares the base binding for the rate dialog layout: it keeps final references to the close
 * button, poster and backdrop images, content and shimmer layouts, rating bar, cast list and two
 * text views, plus the RateDialogViewModel for a generated subclass. That subclass supplies the
 * views through the constructor and stores the model via setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.ui.rateDialog.RateDialogViewModel;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Generated base binding for the rate dialog layout.
 */
public abstract class RateDialogBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    protected RateDialogViewModel viewModel;

    public final Button closeButton;
    public final ImageView posterImage;
    public final ImageView backdropImage;
    public final RelativeLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final MaterialRatingBar ratingBar;
    public final RecyclerView castList;
    public final MaterialTextView reviewText;
    public final MaterialTextView titleText;

    /**
     * The view arguments are stored in the matching public fields, so the order of arguments must
     * match the order of the parameters.
     */
    protected RateDialogBinding(Object component, View root, int localFieldCount,
                                Button closeButton,
                                ImageView posterImage,
                                ImageView backdropImage,
                                RelativeLayout contentLayout,
                                ShimmerFrameLayout shimmerLayout,
                                MaterialRatingBar ratingBar,
                                RecyclerView castList,
                                MaterialTextView reviewText,
                                MaterialTextView titleText) {
        super(component, root, localFieldCount);
        this.closeButton = closeButton;
        this.posterImage = posterImage;
        this.backdropImage = backdropImage;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.ratingBar = ratingBar;
        this.castList = castList;
        this.reviewText = reviewText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(RateDialogViewModel viewModel);
}
