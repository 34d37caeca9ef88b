/*
 * Holds every view of the season detail screen. These are an app bar with a collapsing toolbar and
 * toolbar, a coordinator, poster, info layout, card, shimmer layout, list, tabs and view pager,
 * three floating action buttons, title, year, rating and expandable overview text, and an ad view.
 * All are public final fields set once in the constructor, and the SeasonDetailViewModel field is
 * protected with no setter declared here. The static bind methods attach to an inflated view using
 * the fragment_season_detail layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.ResIdsThird;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.ui.seasonDetail.SeasonDetailViewModel;
import com.qualalin.filmograph.utils.ui.ExpandableTextView;
import com.qualalin.filmograph.utils.ui.nativeAd.ContentNativeSmallAd;

public abstract class SeasonDetailBinding2 extends ViewDataBinding {
    public final ContentNativeSmallAd adView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FloatingActionButton fabPlay;
    @NonNull
    public final FloatingActionButton fabFavorite;
    @NonNull
    public final FloatingActionButton fabShare;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final MaterialTextView yearText;
    @NonNull
    public final ExpandableTextView overviewText;
    @NonNull
    public final MaterialTextView ratingText;
    @NonNull
    public final ViewPager2 viewPager;
    // variables
    protected SeasonDetailViewModel viewModel;

    /**
     * All nineteen views arrive by position. fabPlay, fabFavorite and fabShare share a type, as do
     * titleText, yearText and ratingText, so a subclass passing them in another order still
     * compiles but fills the fields with the wrong views.
     */
    protected SeasonDetailBinding2(Object component, View root, int localFieldCount
            , com.qualalin.filmograph.utils.ui.nativeAd.ContentNativeSmallAd adView
            , com.google.android.material.appbar.AppBarLayout appBar
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabPlay
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabFavorite
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabShare
            , android.widget.ImageView posterImage
            , androidx.constraintlayout.widget.ConstraintLayout infoLayout
            , com.google.android.material.card.MaterialCardView cardView
            , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.google.android.material.textview.MaterialTextView titleText
            , com.google.android.material.tabs.TabLayout tabLayout
            , androidx.appcompat.widget.Toolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
            , com.google.android.material.textview.MaterialTextView yearText
            , com.qualalin.filmograph.utils.ui.ExpandableTextView overviewText
            , com.google.android.material.textview.MaterialTextView ratingText
            , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // localFieldCount passes straight to the base class, which sizes its observed-field
        // tracking by it.
        super(component, root, localFieldCount);
        // Stored as given, so a null ad view passed in stays null here.
        this.adView = adView;
        this.appBar = appBar;
        this.fabPlay = fabPlay;
        this.fabFavorite = fabFavorite;
        this.fabShare = fabShare;
        this.posterImage = posterImage;
        this.infoLayout = infoLayout;
        this.cardView = cardView;
        this.shimmerLayout = shimmerLayout;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.yearText = yearText;
        this.overviewText = overviewText;
        this.ratingText = ratingText;
        this.viewPager = viewPager;
    }

    public static SeasonDetailBinding2 bind(View view) {
        // Uses the process-wide default component kept by DataBindingUtil; if none was set, null
        // is passed on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SeasonDetailBinding2 bind(View view, Object component) {
        // The layout id tells the library which binding to create for the view; the cast throws
        // ClassCastException if what comes back is not a SeasonDetailBinding2.
        return (SeasonDetailBinding2) ViewDataBinding.bind(component, view, ResIdsThird.fragment_season_detail);
    }
}
