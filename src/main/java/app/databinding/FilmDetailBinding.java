/*
 * Holds typed, final references to a large detail layout: buttons, images, toolbar parts, text
 * views, shimmer layouts, list views and five nested StatBinding sections. A caller gets an
 * instance through bind, which passes the root view and the layout id
 * ResIdsThird.fragment_film_detail to ViewDataBinding. The abstract constructor receives every
 * view and stores it once. A FilmDetailViewModel is handed in afterwards through setViewModel,
 * whose body must come from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ResIdsThird;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.ui.filmDetail.FilmDetailViewModel;
import com.qualalin.filmograph.utils.ui.ExpandableTextView;
import com.qualalin.filmograph.utils.ui.PremiumCard;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;
import com.qualalin.filmograph.utils.ui.nativeAd.ContentNativeSmallAd;

public abstract class FilmDetailBinding extends ViewDataBinding {
    public final ContentNativeSmallAd nativeSmallAd;

    public final AppBarLayout appBar;

    public final MaterialButton actionButton;

    /**
     * Typed as StatBinding rather than as a view, so this field, like the other four sections,
     * points at a binding object and not directly at a view.
     */
    public final StatBinding ratingSection;

    public final StatBinding castSection;

    public final StatBinding crewSection;

    public final StatBinding reviewSection;

    public final MaterialButton watchlistButton;

    public final StatBinding similarSection;

    public final MaterialButton favoriteButton;

    public final MaterialButton shareButton;

    public final MaterialButton rateButton;

    public final MaterialButton trailerButton;

    public final ImageView posterImage;

    public final ImageView backdropImage;

    public final RelativeLayout contentLayout;

    public final MaterialCardView infoCard;

    /**
     * Only castList and reviewsList are plain RecyclerView. The six other lists use
     * SkeletonRecyclerView, so code that treats every list alike must allow for both types.
     */
    public final RecyclerView castList;

    /**
     * The two shimmer layouts are plain references, and this class neither starts nor stops their
     * effect.
     */
    public final ShimmerFrameLayout castShimmer;

    public final ShimmerFrameLayout reviewShimmer;

    public final PremiumCard premiumCard;

    public final CoordinatorLayout coordinator;

    public final SkeletonRecyclerView genresList;

    public final SkeletonRecyclerView similarList;

    public final SkeletonRecyclerView crewList;

    public final RecyclerView reviewsList;

    public final SkeletonRecyclerView photosList;

    public final SkeletonRecyclerView videosList;

    public final SkeletonRecyclerView recommendationsList;

    public final NestedScrollView scrollView;

    public final MaterialToolbar toolbar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final MaterialTextView titleText;

    public final AppCompatTextView yearText;

    public final AppCompatTextView runtimeText;

    public final AppCompatTextView genreText;

    public final AppCompatTextView directorText;

    public final AppCompatTextView ratingText;

    public final AppCompatTextView overviewLabelText;

    public final ExpandableTextView overviewText;

    public final MaterialTextView taglineText;

    public final MaterialTextView releaseDateText;

    public final MaterialTextView budgetText;

    public final MaterialTextView revenueText;

    /**
     * Null until a subclass sets it, and setViewModel is the only declared way in.
     */
    protected FilmDetailViewModel viewModel;

    /**
     * Arguments are positional, and many share a type: six MaterialButton, five StatBinding, six
     * SkeletonRecyclerView, six AppCompatTextView and five MaterialTextView. Swapping, say,
     * watchlistButton and favoriteButton in a call still compiles but wires each field to the
     * other view, so callers must keep the order exactly as declared.
     */
    protected FilmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ContentNativeSmallAd nativeSmallAd, AppBarLayout appBar, MaterialButton actionButton,
        StatBinding ratingSection, StatBinding castSection, StatBinding crewSection,
        StatBinding reviewSection, MaterialButton watchlistButton, StatBinding similarSection,
        MaterialButton favoriteButton, MaterialButton shareButton, MaterialButton rateButton,
        MaterialButton trailerButton, ImageView posterImage, ImageView backdropImage,
        RelativeLayout contentLayout, MaterialCardView infoCard, RecyclerView castList,
        ShimmerFrameLayout castShimmer, ShimmerFrameLayout reviewShimmer, PremiumCard premiumCard,
        CoordinatorLayout coordinator, SkeletonRecyclerView genresList,
        SkeletonRecyclerView similarList, SkeletonRecyclerView crewList, RecyclerView reviewsList,
        SkeletonRecyclerView photosList, SkeletonRecyclerView videosList,
        SkeletonRecyclerView recommendationsList, NestedScrollView scrollView,
        MaterialToolbar toolbar, CollapsingToolbarLayout collapsingToolbar,
        MaterialTextView titleText, AppCompatTextView yearText, AppCompatTextView runtimeText,
        AppCompatTextView genreText, AppCompatTextView directorText, AppCompatTextView ratingText,
        AppCompatTextView overviewLabelText, ExpandableTextView overviewText,
        MaterialTextView taglineText, MaterialTextView releaseDateText,
        MaterialTextView budgetText, MaterialTextView revenueText) {
        // The superclass call must come first in Java. ViewDataBinding keeps the binding
        // component, root view and local field count it receives here.
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeSmallAd = nativeSmallAd;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.ratingSection = ratingSection;
        this.castSection = castSection;
        this.crewSection = crewSection;
        this.reviewSection = reviewSection;
        this.watchlistButton = watchlistButton;
        this.similarSection = similarSection;
        this.favoriteButton = favoriteButton;
        this.shareButton = shareButton;
        this.rateButton = rateButton;
        this.trailerButton = trailerButton;
        this.posterImage = posterImage;
        this.backdropImage = backdropImage;
        this.contentLayout = contentLayout;
        this.infoCard = infoCard;
        this.castList = castList;
        this.castShimmer = castShimmer;
        this.reviewShimmer = reviewShimmer;
        this.premiumCard = premiumCard;
        this.coordinator = coordinator;
        this.genresList = genresList;
        this.similarList = similarList;
        this.crewList = crewList;
        this.reviewsList = reviewsList;
        this.photosList = photosList;
        this.videosList = videosList;
        this.recommendationsList = recommendationsList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.yearText = yearText;
        this.runtimeText = runtimeText;
        this.genreText = genreText;
        this.directorText = directorText;
        this.ratingText = ratingText;
        this.overviewLabelText = overviewLabelText;
        this.overviewText = overviewText;
        this.taglineText = taglineText;
        this.releaseDateText = releaseDateText;
        this.budgetText = budgetText;
        this.revenueText = revenueText;
    }

    /**
     * Abstract, so each concrete binding decides how the model reaches the views. Nothing in this
     * class writes the viewModel field.
     */
    public abstract void setViewModel(FilmDetailViewModel viewModel);

    /**
     * Uses DataBindingUtil.getDefaultComponent, the component registered through
     * DataBindingUtil.setDefaultComponent, so all callers without their own component share that
     * one.
     */
    public static FilmDetailBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of the layout named by ResIdsThird.fragment_film_detail. The cast
     * holds only because that layout id yields this binding type, so changing the id means
     * changing the cast target too.
     */
    public static FilmDetailBinding bind(View view, Object component) {
        // The component argument passes through unchanged, so a caller can supply a component
        // other than the default that the one-argument overload uses.
        return (FilmDetailBinding) ViewDataBinding.bind(component, view, ResIdsThird.fragment_film_detail);
    }
}
