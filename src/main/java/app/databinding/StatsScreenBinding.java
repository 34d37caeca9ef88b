/*
 * Abstract binding for the stats section layout. It holds final references to a header
 * LinearLayout, two icons, several LinearLayout and ConstraintLayout sections, a RecyclerView and
 * ten MaterialTextViews, plus a StatsViewModel slot. Concrete subclasses locate the views and pass
 * them to the constructor in its fixed order, and the setViewModel implementation is left to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.ui.stats.StatsViewModel;

public abstract class StatsScreenBinding extends ViewDataBinding {

    protected StatsViewModel mViewModel;
    public final LinearLayout statsHeader;
    public final ImageView typeIcon;
    public final ImageView ratingIcon;
    public final LinearLayout genresLayout;
    public final LinearLayout yearsLayout;
    public final ConstraintLayout summaryCard;
    public final LinearLayout countriesLayout;
    public final ConstraintLayout directorCard;
    public final LinearLayout castLayout;
    public final ConstraintLayout ratingCard;
    public final LinearLayout reviewsLayout;
    public final RecyclerView listRecyclerView;
    public final MaterialTextView totalCountView;
    public final MaterialTextView averageRatingView;
    public final MaterialTextView firstStatView;
    public final MaterialTextView secondStatView;
    public final MaterialTextView thirdStatView;
    public final MaterialTextView fourthStatView;
    public final MaterialTextView fifthStatView;
    public final MaterialTextView sixthStatView;
    public final MaterialTextView seventhStatView;
    public final MaterialTextView eighthStatView;

    /**
     * Each argument is stored once in its final field; because many arguments share a type,
     * swapping two of the same type still compiles but binds the wrong view.
     */
    protected StatsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout statsHeader, ImageView typeIcon, ImageView ratingIcon, LinearLayout genresLayout, LinearLayout yearsLayout, ConstraintLayout summaryCard, LinearLayout countriesLayout, ConstraintLayout directorCard, LinearLayout castLayout, ConstraintLayout ratingCard, LinearLayout reviewsLayout, RecyclerView listRecyclerView, MaterialTextView totalCountView, MaterialTextView averageRatingView, MaterialTextView firstStatView, MaterialTextView secondStatView, MaterialTextView thirdStatView, MaterialTextView fourthStatView, MaterialTextView fifthStatView, MaterialTextView sixthStatView, MaterialTextView seventhStatView, MaterialTextView eighthStatView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statsHeader = statsHeader;
        this.typeIcon = typeIcon;
        this.ratingIcon = ratingIcon;
        this.genresLayout = genresLayout;
        this.yearsLayout = yearsLayout;
        this.summaryCard = summaryCard;
        this.countriesLayout = countriesLayout;
        this.directorCard = directorCard;
        this.castLayout = castLayout;
        this.ratingCard = ratingCard;
        this.reviewsLayout = reviewsLayout;
        this.listRecyclerView = listRecyclerView;
        this.totalCountView = totalCountView;
        this.averageRatingView = averageRatingView;
        this.firstStatView = firstStatView;
        this.secondStatView = secondStatView;
        this.thirdStatView = thirdStatView;
        this.fourthStatView = fourthStatView;
        this.fifthStatView = fifthStatView;
        this.sixthStatView = sixthStatView;
        this.seventhStatView = seventhStatView;
        this.eighthStatView = eighthStatView;
    }

    /**
     * StatsIncludeBinding calls this on its included section whenever its own view model changes
     * or a full rebind runs.
     */
    public abstract void setViewModel(StatsViewModel viewModel);
}
