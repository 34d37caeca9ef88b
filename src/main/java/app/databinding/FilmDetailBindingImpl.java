/*
 * Binds the film detail screen's views to a FilmDetailViewModel through Android data binding. The
 * constructor fills a 49-slot view array from the layout, hands most views to the
 * FilmDetailBinding superclass, adopts the included section layouts as contained bindings, and
 * ends with invalidateAll. Setting the view model, or a change in any observable it exposes, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-reads only the values whose bits are set, writes them into views and contained bindings, and
 * then runs the contained bindings' own passes. The lifecycle owner and invalidation are passed on
 * to each contained binding.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.db.entity.FilmEntity;
import com.qualalin.filmograph.model.omdbDetail.OmdbDetail;
import com.qualalin.filmograph.ui.filmDetail.FilmDetailViewModel;
import com.qualalin.filmograph.utils.ui.ExpandableTextView;
import com.qualalin.filmograph.utils.ui.PremiumCard;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;
import com.qualalin.filmograph.utils.ui.nativeAd.ContentNativeSmallAd;

import java.util.List;

import app.binding.RecyclerBindings;
import app.binding.TextBindings;
import app.binding.ViewBindings;
import kotlinx.coroutines.flow.StateFlow;
import core.result.Resource;

/**
 * mDirtyFlags holds one bit per observed value. Bits 0 to 15 match the local field ids dispatched
 * in onFieldChange, bit 16 (0x10000) marks a new view model, and bit 17 (0x20000) marks a full
 * invalidation. Every per-value mask tested in executeBindings includes 0x30000, so either high
 * bit refreshes all of them. The section titles also need bit 17 on its own.
 */
public class FilmDetailBindingImpl extends FilmDetailBinding  {

    /**
     * Describes the six layouts included inside the view at slot 9, which fill slots 17 to 22, so
     * mapBindings can place their bindings in the array. The 49 is the size of that array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(49);
    /**
     * Maps each listed view id to its slot in the array built by mapBindings, slots 23 to 48.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // previous lists handed to the recycler bindings
    private List mOldCastList;
    /**
     * Written only after bindRecycler for reviewsList has run, so each call receives the list from
     * the pass before.
     */
    private List mOldRatingList;
    /**
     * Null when slot 16 holds no view; otherwise wrapped by RootViewBinding.bind at construction.
     */
    @Nullable
    private final RootViewBinding ratingInclude;
    /**
     * Shown only when the bound film reports isShow.
     */
    @NonNull
    private final LinearLayout showOnlyLayout;
    /**
     * Built the same way as ratingInclude, from slot 15.
     */
    @Nullable
    private final RootViewBindingImpl trailerInclude;
    /**
     * Parent of the six included section layouts in slots 17 to 22; see sIncludes.
     */
    @NonNull
    private final RelativeLayout detailLayout;
    /**
     * Slot 18 is the one layout_lock entry in the include table, so only this slot may be cast to
     * ToggleBinding.
     */
    @NonNull
    private final ToggleBinding crewSection;

    static {
        // included layouts sit at indexes 17..22 inside view 9, views with ids at 23..48
        sIncludes.setIncludes(9, new String[] {"layout_rating_item", "layout_lock", "layout_rating_item", "layout_rating_item",
                "layout_rating_item", "layout_rating_item"},
                new int[] {17, 18, 19, 20, 21, 22},
                new int[] {R.layout.layout_rating_item, R.layout.layout_lock, R.layout.layout_rating_item,
                        R.layout.layout_rating_item, R.layout.layout_rating_item, R.layout.layout_rating_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 23);
        sViewsWithIds.put(R.id.backdropImage, 24);
        sViewsWithIds.put(R.id.posterCard, 25);
        sViewsWithIds.put(R.id.headerTitle, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.scrollView, 28);
        sViewsWithIds.put(R.id.primaryButton, 29);
        sViewsWithIds.put(R.id.secondaryButton, 30);
        sViewsWithIds.put(R.id.tertiaryButton, 31);
        sViewsWithIds.put(R.id.infoText, 32);
        sViewsWithIds.put(R.id.nativeAd, 33);
        sViewsWithIds.put(R.id.noteText, 34);
        sViewsWithIds.put(R.id.firstSectionList, 35);
        sViewsWithIds.put(R.id.firstSectionTitle, 36);
        sViewsWithIds.put(R.id.premiumCard, 37);
        sViewsWithIds.put(R.id.secondSectionList, 38);
        sViewsWithIds.put(R.id.secondSectionTitle, 39);
        sViewsWithIds.put(R.id.thirdSectionList, 40);
        sViewsWithIds.put(R.id.thirdSectionTitle, 41);
        sViewsWithIds.put(R.id.fourthSectionList, 42);
        sViewsWithIds.put(R.id.fourthSectionTitle, 43);
        sViewsWithIds.put(R.id.fifthSectionList, 44);
        sViewsWithIds.put(R.id.fifthSectionTitle, 45);
        sViewsWithIds.put(R.id.footerText, 46);
        sViewsWithIds.put(R.id.sixthSectionList, 47);
        sViewsWithIds.put(R.id.sixthSectionTitle, 48);
    }

    /**
     * mapBindings walks the root view and fills a 49-slot array using sIncludes and sViewsWithIds,
     * and the private constructor then unpacks that array.
     */
    public FilmDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order is fixed by sIncludes, sViewsWithIds and the layout. Each cast below must
     * match the view type at its slot, or construction fails with a ClassCastException.
     */
    private FilmDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local field ids (0 to 15) that onFieldChange dispatches; the
        // superclass sizes its observer table from it.
        super(bindingComponent, root, 16
            , (ContentNativeSmallAd) bindings[33]
            , (AppBarLayout) bindings[23]
            , (MaterialButton) bindings[29]
            , (StatBinding) bindings[20]
            , (StatBinding) bindings[22]
            , (StatBinding) bindings[17]
            , (StatBinding) bindings[21]
            , (MaterialButton) bindings[31]
            , (StatBinding) bindings[19]
            , (MaterialButton) bindings[30]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            , (ImageView) bindings[24]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (MaterialCardView) bindings[25]
            , (RecyclerView) bindings[13]
            , (ShimmerFrameLayout) bindings[10]
            , (ShimmerFrameLayout) bindings[4]
            , (PremiumCard) bindings[37]
            , (CoordinatorLayout) bindings[0]
            , (SkeletonRecyclerView) bindings[40]
            , (SkeletonRecyclerView) bindings[44]
            , (SkeletonRecyclerView) bindings[42]
            , (RecyclerView) bindings[12]
            , (SkeletonRecyclerView) bindings[47]
            , (SkeletonRecyclerView) bindings[35]
            , (SkeletonRecyclerView) bindings[38]
            , (NestedScrollView) bindings[28]
            , (MaterialToolbar) bindings[27]
            , (CollapsingToolbarLayout) bindings[1]
            , (MaterialTextView) bindings[26]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[43]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[48]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[39]
            , (ExpandableTextView) bindings[11]
            , (MaterialTextView) bindings[32]
            , (MaterialTextView) bindings[46]
            , (MaterialTextView) bindings[34]
            , (MaterialTextView) bindings[5]
            );
        // Marks each included binding as owned by this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.ratingSection);
        setContainedBinding(this.similarSection);
        setContainedBinding(this.castSection);
        setContainedBinding(this.reviewSection);
        // super.crewSection is the superclass field. This class declares its own crewSection (slot
        // 18, a ToggleBinding) that hides it, so both are named explicitly from here on.
        setContainedBinding(super.crewSection);
        // Clears the tags through which mapBindings located these views.
        this.favoriteButton.setTag(null);
        this.rateButton.setTag(null);
        this.shareButton.setTag(null);
        this.posterImage.setTag(null);
        this.contentLayout.setTag(null);
        this.castList.setTag(null);
        this.castShimmer.setTag(null);
        this.reviewShimmer.setTag(null);
        // Wrapped only when slot 16 holds a view; otherwise the field stays null.
        this.ratingInclude = bindings[16] != null ? RootViewBinding.bind((View) bindings[16]) : null;
        this.showOnlyLayout = (LinearLayout) bindings[14];
        this.showOnlyLayout.setTag(null);
        this.trailerInclude = bindings[15] != null ? RootViewBindingImpl.bind((View) bindings[15]) : null;
        this.detailLayout = (RelativeLayout) bindings[9];
        this.detailLayout.setTag(null);
        // Must be assigned before the setContainedBinding call below and before invalidateAll,
        // which calls crewSection.invalidateAll on this field.
        this.crewSection = (ToggleBinding) bindings[18];
        setContainedBinding(this.crewSection);
        this.coordinator.setTag(null);
        this.reviewsList.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.overviewText.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Sets bit 17 and requests the first full pass, so the starting state of every bound view
        // comes from executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing into them. Bit 17 alone is enough, because
                // every mask in executeBindings includes it. The all-ones start value of
                // mDirtyFlags is replaced here at the end of the constructor.
                mDirtyFlags = 0x20000L;
        }
        // Contained bindings are invalidated too, so they redo their own passes when
        // executeBindingsOn reaches them.
        castSection.invalidateAll();
        crewSection.invalidateAll();
        super.crewSection.invalidateAll();
        ratingSection.invalidateAll();
        reviewSection.invalidateAll();
        similarSection.invalidateAll();
        // requestRebind schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of this object's flags. The contained bindings are then
        // asked in turn, and the first one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (castSection.hasPendingBindings()) {
            return true;
        }
        if (crewSection.hasPendingBindings()) {
            return true;
        }
        // Both crewSection fields are checked because the subclass field hides the superclass one;
        // they are two different bindings.
        if (super.crewSection.hasPendingBindings()) {
            return true;
        }
        if (ratingSection.hasPendingBindings()) {
            return true;
        }
        if (reviewSection.hasPendingBindings()) {
            return true;
        }
        if (similarSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 15, which tells the caller this binding has no such
     * variable. A non-null value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            setViewModel((FilmDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilmDetailViewModel ViewModel) {
        // The view model is stored before bit 16 is set, so the pass that follows re-reads every
        // observable from the new instance and moves each registration to the new objects.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies property observers under id 15, the same id setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Each contained binding gets the same owner, so the observers registered by this binding and
     * by its sections are tied to one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        castSection.setLifecycleOwner(lifecycleOwner);
        crewSection.setLifecycleOwner(lifecycleOwner);
        super.crewSection.setLifecycleOwner(lifecycleOwner);
        ratingSection.setLifecycleOwner(lifecycleOwner);
        reviewSection.setLifecycleOwner(lifecycleOwner);
        similarSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under localFieldId changes. The id is the one passed to
     * updateLiveDataRegistration or updateStateFlowRegistration in executeBindings, and each
     * handler sets bit 1 << localFieldId. Ids without a case return false, so no rebind is
     * scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((StateFlow) object, fieldId);
            case 1 :
                return onChangeSubtitleText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeTitleText((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeYearText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeRatingData((LiveData) object, fieldId);
            case 5 :
                return onChangeCastList((LiveData) object, fieldId);
            case 6 :
                return onChangeRatingItemsState((StatBinding) object, fieldId);
            case 7 :
                return onChangeTrailerState((StatBinding) object, fieldId);
            case 8 :
                return onChangeOverviewState((StatBinding) object, fieldId);
            case 9 :
                return onChangeLockState((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeFilmPosterData((LiveData) object, fieldId);
            case 11 :
                return onChangeCastItemsState((StatBinding) object, fieldId);
            case 12 :
                return onChangeLoadingState((LiveData) object, fieldId);
            case 13 :
                return onChangeGenreText((MutableLiveData) object, fieldId);
            case 14 :
                return onChangeRecommendState((StatBinding) object, fieldId);
            case 15 :
                return onChangePlotText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id. Only then is bit 0 set and true returned, which
     * asks the base class for a rebind; any other fieldId is ignored. Bit 0 guards the isUnlocked
     * flow read in executeBindings.
     */
    private boolean onChangeViewModelDetail(StateFlow ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which guards the getTitleText value used as titleText's text color.
     */
    private boolean onChangeSubtitleText(MutableLiveData SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which guards the getBackdropBitmap value shown in posterImage.
     */
    private boolean onChangeTitleText(MutableLiveData TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which guards the getProviderItems list bound to castList.
     */
    private boolean onChangeYearText(MutableLiveData YearText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which guards the getImdbRatingLive Resource that feeds three section
     * labels.
     */
    private boolean onChangeRatingData(LiveData RatingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which guards the getWatchedLabel text on favoriteButton.
     */
    private boolean onChangeCastList(LiveData CastList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40). This bit lies outside the 0x3b63f mask, so the pass it triggers reads no
     * view model value and only runs the contained bindings. The same holds for bits 7, 8, 11 and
     * 14 below.
     */
    private boolean onChangeRatingItemsState(StatBinding RatingItemsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrailerState(StatBinding TrailerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverviewState(StatBinding OverviewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), which guards the getWatchProvidersColor value used as contentLayout's
     * background.
     */
    private boolean onChangeLockState(MutableLiveData LockState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400), which guards the getGenreItems list bound to reviewsList.
     */
    private boolean onChangeFilmPosterData(LiveData FilmPosterData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCastItemsState(StatBinding CastItemsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000), which guards the getWatchlistLabel text on watchlistButton.
     */
    private boolean onChangeLoadingState(LiveData LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000), which guards the getWatchedFlag value that drives favoriteButton's
     * drawable.
     */
    private boolean onChangeGenreText(MutableLiveData GenreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendState(StatBinding RecommendState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000), which guards the getFilmEntity value behind the title, overview,
     * trailer button, shimmers and the show-only layout.
     */
    private boolean onChangePlotText(MutableLiveData PlotText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means that a change arriving while views
            // are being updated sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every step of this pass uses the same instance. A null view
        // model makes every observable read below null.
        FilmDetailViewModel viewModel = this.viewModel;
        // icons and titles of the rating items are constant and only set on a full rebind
        long allDirtyFlags = 0x20000L & dirtyFlags;
        int ratingIconRes;
        int castIconRes;
        int similarTitleRes;
        int ratingTitleRes;
        int favoriteTitleRes;
        int reviewTitleRes;
        int reviewIconRes;
        int favoriteIconRes;
        int castTitleRes;
        int similarIconRes;
        // The resource ids are filled only on a full rebind, under bit 17.
        if (allDirtyFlags != 0L) {
            ratingIconRes = R.drawable.ratingSectionIcon;
            castIconRes = R.drawable.castSectionIcon;
            similarTitleRes = R.string.similarSectionTitle;
            ratingTitleRes = R.string.ratingSectionTitle;
            favoriteTitleRes = R.string.favoriteSectionTitle;
            reviewTitleRes = R.string.reviewSectionTitle;
            reviewIconRes = R.drawable.reviewSectionIcon;
            favoriteIconRes = R.drawable.favoriteSectionIcon;
            castTitleRes = R.string.castSectionTitle;
            similarIconRes = R.drawable.similarSectionIcon;
        } else {
            // These zeros are never passed to a view, because the apply step below runs under the
            // same bit 17 test.
            ratingIconRes = 0;
            castIconRes = 0;
            similarTitleRes = 0;
            ratingTitleRes = 0;
            favoriteTitleRes = 0;
            reviewTitleRes = 0;
            reviewIconRes = 0;
            favoriteIconRes = 0;
            castTitleRes = 0;
            similarIconRes = 0;
        }
        // Locals start as null, false or 0. A value is read from the view model only when its bit
        // is set, and it is applied under the same mask.
        String ratingStr = null;
        boolean locked;
        boolean hasOverview;
        boolean isShow;
        boolean filmMissing;
        Bitmap posterBitmap;
        String imdbRating;
        String adFreeText;
        int backColor;
        String noOfSeasons;
        String overview;
        boolean loggedIn;
        String rottenTomatoesValue;
        List ratingItems;
        boolean hasTrailer;
        String metascoreValue;
        List castItems;
        int subtitleColor;
        String title;
        // 0x3b63f covers bits 0 to 5, 9, 10, 12, 13, 15, 16 and 17, which are exactly the bits
        // whose values are read below. For example, dirtyFlags of 0x40 (bit 6 only) fails this
        // test, so every local keeps its default, no view setter runs, and only the contained
        // bindings execute.
        if ((dirtyFlags & 0x3b63fL) != 0L) {
            if ((dirtyFlags & 0x30001L) != 0L) {
                StateFlow unlockedFlow;
                if (viewModel != null) {
                    unlockedFlow = viewModel.isUnlocked();
                } else {
                    unlockedFlow = null;
                }
                // Registering under id 0 replaces whatever flow was watched under that id, so
                // after a view model change the old flow no longer triggers rebinds. A null flow
                // clears the slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, unlockedFlow);
                // locked is the inverse of the unlocked value. safeUnbox turns a null flow or a
                // null value into false, so with no view model locked is true; a value of TRUE
                // gives locked false.
                locked = !ViewDataBinding.safeUnbox(unlockedFlow != null ? (Boolean) unlockedFlow.getValue() : null);
            } else {
                locked = false;
            }
            if ((dirtyFlags & 0x30002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTitleText();
                } else {
                    data = null;
                }
                // Same registration rule under id 1. A null Integer becomes color 0 through
                // safeUnbox, which as an ARGB color is fully transparent.
                updateLiveDataRegistration(1, data);
                subtitleColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                subtitleColor = 0;
            }
            if ((dirtyFlags & 0x30004L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBackdropBitmap();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    posterBitmap = (Bitmap) data.getValue();
                } else {
                    posterBitmap = null;
                }
            } else {
                posterBitmap = null;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getProviderItems();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    castItems = (List) data.getValue();
                } else {
                    castItems = null;
                }
            } else {
                castItems = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getImdbRatingLive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                // The three rating strings come from the Resource's data cast to OmdbDetail. A
                // null LiveData, a null Resource or null data each leave all three strings null,
                // and they are passed to the labels as null.
                Resource resource;
                if (data != null) {
                    resource = (Resource) data.getValue();
                } else {
                    resource = null;
                }
                OmdbDetail detail;
                if (resource != null) {
                    detail = (OmdbDetail) resource.getData();
                } else {
                    detail = null;
                }
                if (detail != null) {
                    imdbRating = detail.getImdbRating();
                    metascoreValue = detail.getMetascoreValue();
                    rottenTomatoesValue = detail.getRottenTomatoesValue();
                } else {
                    rottenTomatoesValue = null;
                    imdbRating = null;
                    metascoreValue = null;
                }
            } else {
                rottenTomatoesValue = null;
                imdbRating = null;
                metascoreValue = null;
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getWatchedLabel();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    adFreeText = (String) data.getValue();
                } else {
                    adFreeText = null;
                }
            } else {
                adFreeText = null;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getWatchProvidersColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                // Unboxed like the title color: with no view model or no value, the background
                // color is 0.
                backColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                backColor = 0;
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getGenreItems();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    ratingItems = (List) data.getValue();
                } else {
                    ratingItems = null;
                }
            } else {
                ratingItems = null;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getWatchlistLabel();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    noOfSeasons = (String) data.getValue();
                } else {
                    noOfSeasons = null;
                }
            } else {
                noOfSeasons = null;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getWatchedFlag();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                // A null Boolean counts as false, so setDrawableVisibleIf receives false until the
                // flag holds true.
                loggedIn = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                loggedIn = false;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFilmEntity();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                FilmEntity film;
                if (data != null) {
                    film = (FilmEntity) data.getValue();
                } else {
                    film = null;
                }
                // When the film is null, ratingStr keeps the null it was declared with, and the
                // other values fall back to null or false.
                if (film != null) {
                    ratingStr = film.getRatingStr();
                    hasTrailer = film.hasTrailer();
                    hasOverview = film.hasOverview();
                    overview = film.getOverview();
                    isShow = film.isShow();
                    title = film.getTitle();
                } else {
                    overview = null;
                    title = null;
                    hasTrailer = false;
                    hasOverview = false;
                    isShow = false;
                }
                // filmMissing comes from the same null test, so the shimmers below show exactly
                // while no film is present.
                if (film == null) {
                    filmMissing = true;
                } else {
                    filmMissing = false;
                }
            } else {
                title = null;
                overview = null;
                filmMissing = false;
                hasOverview = false;
                isShow = false;
                ratingStr = null;
                hasTrailer = false;
            }
        } else {
            // No value this pass reads is dirty, so everything takes its default. Each apply step
            // below tests a subset of the same bits, so none of these defaults reaches a view.
            imdbRating = null;
            rottenTomatoesValue = null;
            metascoreValue = null;
            ratingStr = null;
            castItems = null;
            ratingItems = null;
            title = null;
            overview = null;
            adFreeText = null;
            noOfSeasons = null;
            posterBitmap = null;
            filmMissing = false;
            subtitleColor = 0;
            backColor = 0;
            locked = false;
            loggedIn = false;
            hasTrailer = false;
            hasOverview = false;
            isShow = false;
        }
        // The resource ids are only valid on a full rebind, which is the only time they are
        // assigned above. A rating card takes its title as iconRes (shown as its subtitle text);
        // it has no slot for the section icon.
        if (allDirtyFlags != 0L) {
            this.ratingSection.setIconRes(ratingTitleRes);
            this.similarSection.setIconRes(similarTitleRes);
            this.castSection.setIconRes(castTitleRes);
            this.reviewSection.setIconRes(reviewTitleRes);
            super.crewSection.setIconRes(favoriteTitleRes);
        }
        // All three labels change together from one Resource. As passed here, ratingSection gets
        // the metascore, similarSection the IMDb rating and reviewSection the Rotten Tomatoes
        // value.
        if ((dirtyFlags & 0x30010L) != 0L) {
            this.ratingSection.setLabel(metascoreValue);
            this.similarSection.setLabel(imdbRating);
            this.reviewSection.setLabel(rottenTomatoesValue);
        }
        // This one bit drives every view tied to the selected film. A null film blanks the titles
        // and the overview, and hides the trailer button, the show-only layout and the overview.
        if ((dirtyFlags & 0x38000L) != 0L) {
            // The superclass crewSection card shows the film's rating string, with null when no
            // film is loaded.
            super.crewSection.setLabel(ratingStr);
            ViewBindings.setVisibleIf(this.trailerButton, hasTrailer);
            ViewBindings.setVisibleIf(this.castShimmer, filmMissing);
            ViewBindings.setVisibleIf(this.reviewShimmer, filmMissing);
            ViewBindings.setVisibleIf(this.showOnlyLayout, isShow);
            // The same title goes to the collapsing toolbar and to titleText.
            this.collapsingToolbar.setTitle(title);
            TextBindings.setExpandableText(this.overviewText, overview);
            ViewBindings.setVisibleIf(this.overviewText, hasOverview);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Text and drawable for favoriteButton (mark watched) have separate bits, so each can
        // change without the other.
        if ((dirtyFlags & 0x30020L) != 0L) {
            TextViewBindingAdapter.setText(this.favoriteButton, adFreeText);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            TextBindings.setDrawableVisibleIf(this.favoriteButton, loggedIn);
        }
        // watchlistButton's text is the getWatchlistLabel value, read above into noOfSeasons.
        if ((dirtyFlags & 0x31000L) != 0L) {
            TextViewBindingAdapter.setText(this.watchlistButton, noOfSeasons);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            // posterImage receives the bitmap from getBackdropBitmap; a missing bitmap is passed
            // on as null.
            ViewBindings.setBitmap(this.posterImage, posterBitmap);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            ViewBindings.setBackgroundColor(this.contentLayout, backColor);
        }
        // Kept in a local because the same test later decides whether mOldCastList is replaced.
        long castListFlags = dirtyFlags & 0x30008L;
        if (castListFlags != 0L) {
            // bindRecycler receives the list from the previous pass (mOldCastList) and the new one
            // (castItems); the other arguments are left null, false or 0.
            RecyclerBindings.bindRecycler(this.castList, null, mOldCastList, null, null, false, 0, null, null, castItems, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            // this.crewSection is the ToggleBinding from slot 18, not the superclass field, and it
            // receives the locked state.
            this.crewSection.setFlag(locked);
        }
        // The same previous-and-current pattern applies to the rating list bound to reviewsList.
        long ratingListFlags = dirtyFlags & 0x30400L;
        if (ratingListFlags != 0L) {
            RecyclerBindings.bindRecycler(this.reviewsList, null, mOldRatingList, null, null, false, 0, null, null, ratingItems, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            // titleText's color comes from the getTitleText Integer under bit 1, apart from the
            // title text, which is set under bit 15.
            this.titleText.setTextColor(subtitleColor);
        }
        // The old lists are replaced only after both bindRecycler calls, so each call above saw
        // the list from the previous pass. On the first pass the old list is null.
        if (castListFlags != 0L) {
            mOldCastList = castItems;
        }
        if (ratingListFlags != 0L) {
            mOldRatingList = ratingItems;
        }
        // Contained bindings run last, so the labels, icon resources and flag set on them above
        // take effect in this same pass rather than waiting for their own rebind.
        ViewDataBinding.executeBindingsOn(this.castSection);
        ViewDataBinding.executeBindingsOn(this.crewSection);
        ViewDataBinding.executeBindingsOn(super.crewSection);
        ViewDataBinding.executeBindingsOn(this.ratingSection);
        ViewDataBinding.executeBindingsOn(this.reviewSection);
        ViewDataBinding.executeBindingsOn(this.similarSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
