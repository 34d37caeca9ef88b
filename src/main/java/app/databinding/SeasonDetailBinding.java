/*
 * Abstract binding for a season detail layout holding a progress card, the season, detail and info
 * cards, a shimmer layout and the root constraint layout. It also has a Season field for a
 * subclass to fill; no setter for it is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.qualalin.filmograph.model.season.Season;

public abstract class SeasonDetailBinding extends ViewDataBinding {

    public final CircularRevealCardView progressCard;

    public final MaterialCardView seasonCard;

    public final ConstraintLayout rootLayout;

    public final ShimmerFrameLayout shimmerLayout;

    public final MaterialCardView detailCard;

    public final MaterialCardView infoCard;

    /**
     * Protected so that a concrete subclass can store the bound season; nothing in this class
     * reads it.
     */
    protected Season mSeason;

    protected SeasonDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                  CircularRevealCardView progressCard, MaterialCardView seasonCard, ConstraintLayout rootLayout, ShimmerFrameLayout shimmerLayout, MaterialCardView detailCard,
                                  MaterialCardView infoCard
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressCard = progressCard;
        this.seasonCard = seasonCard;
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.detailCard = detailCard;
        this.infoCard = infoCard;
    }
}
