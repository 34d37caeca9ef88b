/*
 * Base binding for the person detail screen. It holds the app bar, collapsing toolbar, profile
 * image, four floating buttons, three skeleton recyclers, biography and label text views and an ad
 * view, together with a nullable PersonDetailViewModel. Callers attach an inflated view with one
 * of the static bind methods. They then hand over the view model through setViewModel, which the
 * subclass implements to schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.ui.personDetail.PersonDetailViewModel;
import com.qualalin.filmograph.utils.ui.ExpandableTextView;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;
import com.qualalin.filmograph.utils.ui.nativeAd.ContentNativeSmallAd;

import app.core.ResIdsThird;

public abstract class PersonDetailBinding extends ViewDataBinding {
    @NonNull
    public final ContentNativeSmallAd adView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FloatingActionButton fabFacebook;
    @NonNull
    public final FloatingActionButton fabImdb;
    @NonNull
    public final FloatingActionButton fabInstagram;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final FloatingActionButton fabTwitter;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final MaterialCardView infoCard;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final SkeletonRecyclerView filmsRecycler;
    @NonNull
    public final SkeletonRecyclerView creditsRecycler;
    @NonNull
    public final SkeletonRecyclerView photosRecycler;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ExpandableTextView biographyText;
    @NonNull
    public final AppCompatTextView biographyEmptyLabel;
    @NonNull
    public final AppCompatTextView knownForLabel;
    @NonNull
    public final AppCompatTextView birthdayLabel;
    @NonNull
    public final AppCompatTextView deathdayLabel;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView rootTransitionView;
    @NonNull
    public final MaterialTextView taglineText;

    /**
     * Written by the subclass's setViewModel and read during binding. Until a view model is
     * supplied, the binding pass reads no person data and passes nulls to the views.
     */
    @Nullable
    protected PersonDetailViewModel viewModel;

    /**
     * The twenty-four views arrive in the same order as the fields. Several parameters share a
     * type (four FloatingActionButtons, three SkeletonRecyclerViews, four AppCompatTextViews,
     * three MaterialTextViews), so argument order alone keeps each view in its own field.
     */
    protected PersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentNativeSmallAd adView, AppBarLayout appBar, FloatingActionButton fabFacebook
        , FloatingActionButton fabImdb, FloatingActionButton fabInstagram, ImageView profileImage
        , FloatingActionButton fabTwitter, ConstraintLayout infoLayout, MaterialCardView infoCard
        , CoordinatorLayout coordinator, SkeletonRecyclerView filmsRecycler
        , SkeletonRecyclerView creditsRecycler, SkeletonRecyclerView photosRecycler
        , NestedScrollView scrollView, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar
        , ExpandableTextView biographyText, AppCompatTextView biographyEmptyLabel
        , AppCompatTextView knownForLabel, AppCompatTextView birthdayLabel
        , AppCompatTextView deathdayLabel, MaterialTextView nameText
        , MaterialTextView rootTransitionView, MaterialTextView taglineText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appBar = appBar;
        this.fabFacebook = fabFacebook;
        this.fabImdb = fabImdb;
        this.fabInstagram = fabInstagram;
        this.profileImage = profileImage;
        this.fabTwitter = fabTwitter;
        this.infoLayout = infoLayout;
        this.infoCard = infoCard;
        this.coordinator = coordinator;
        this.filmsRecycler = filmsRecycler;
        this.creditsRecycler = creditsRecycler;
        this.photosRecycler = photosRecycler;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.biographyText = biographyText;
        this.biographyEmptyLabel = biographyEmptyLabel;
        this.knownForLabel = knownForLabel;
        this.birthdayLabel = birthdayLabel;
        this.deathdayLabel = deathdayLabel;
        this.nameText = nameText;
        this.rootTransitionView = rootTransitionView;
        this.taglineText = taglineText;
    }

    /**
     * Implementations store the model and mark it dirty so the next pass re-reads its state;
     * PersonDetailBindingImpl does this with bit 0x4.
     */
    public abstract void setViewModel(@Nullable PersonDetailViewModel viewModel);

    /**
     * Delegates to the two-argument overload, passing DataBindingUtil's app-wide default
     * component.
     */
    public static PersonDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view against the fragment_person_detail layout id and casts the
     * result. The cast holds only when the view was inflated from that layout.
     */
    public static PersonDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonDetailBinding)bind(component, view, ResIdsThird.fragment_person_detail);
    }
}
