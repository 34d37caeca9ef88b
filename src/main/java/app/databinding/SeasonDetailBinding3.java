/*
 * Binds a SeasonDetailViewModel to the season detail screen: setViewModel stores the model and
 * requests a rebind. executeBindings reads the model's LiveData for the selected season, season
 * list, selected index, film and film poster. It then writes titles, summary, poster, shimmer
 * visibility, transition name, pager page and three button actions. Each LiveData is watched
 * through one of five observable slots, so an emission sets its own bit via onFieldChange and only
 * dependent views are rewritten. Bits: 0x1 poster, 0x2 selected season, 0x4 seasons, 0x8 selected
 * index, 0x10 film, 0x20 model, 0x40 full invalidate.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


import app.binding.ImageBindings;
import app.binding.TextBindings;
import app.binding.ViewBindings;
import app.binding.ViewPagerBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.db.entity.FilmEntity;
import com.qualalin.filmograph.model.season.Season;
import com.qualalin.filmograph.ui.seasonDetail.SeasonDetailViewModel;
import com.qualalin.filmograph.utils.ui.ExpandableTextView;
import com.qualalin.filmograph.utils.ui.nativeAd.ContentNativeSmallAd;

import java.util.List;

public class SeasonDetailBinding3 extends SeasonDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sparseIds;

    /**
     * Binding for the included layout in slot 11, or null when mapBindings found no view there.
     */
    private final RootViewBindingImpl contentBinding;

    private long dirtyFlags = -1L;

    /**
     * The three callback holders are created on the first pass that has a model, then rebound on
     * each model change, so the buttons keep receiving the same instances.
     */
    private BackCallback backCallback;

    private ReloadCallback reloadCallback;

    private RefreshCallback refreshCallback;

    /**
     * bind returns null for a null model, so a button given that result gets no click action. This
     * holder is attached to fabFavorite and calls openEpisodes.
     */
    public static class BackCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private SeasonDetailViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.openEpisodes();
            return null;
        }

        public BackCallback bind(SeasonDetailViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Attached to fabShare; a tap calls the model's comment().
     */
    public static class RefreshCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private SeasonDetailViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.comment();
            return null;
        }

        public RefreshCallback bind(SeasonDetailViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Attached to fabPlay; a tap calls the model's editClick().
     */
    public static class ReloadCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private SeasonDetailViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.editClick();
            return null;
        }

        public ReloadCallback bind(SeasonDetailViewModel value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
    }

    static {
        sparseIds = new SparseIntArray();
        // Views found by ID fill slots 12 to 19 of the 20-element array; slots 0 to 11 come from
        // binding tags.
        sparseIds.put(R.id.appBarLayout, 12);
        sparseIds.put(R.id.contentLayout, 13);
        sparseIds.put(R.id.infoCard, 14);
        sparseIds.put(R.id.seasonLabel, 15);
        sparseIds.put(R.id.recyclerView, 16);
        sparseIds.put(R.id.toolbar, 17);
        sparseIds.put(R.id.adView, 18);
        sparseIds.put(R.id.tabLayout, 19);
    }

    public SeasonDetailBinding3(DataBindingComponent rootBindingComponent, View root) {
        this(rootBindingComponent, root, mapBindings(rootBindingComponent,
                root, 20, includes, sparseIds));
    }

    private SeasonDetailBinding3(DataBindingComponent rootBindingComponent, View root,
                        Object[] bindings) {
        // The 5 is the number of observable slots, one for each case in onFieldChange.
        super(rootBindingComponent, root, 5
                , (ContentNativeSmallAd) bindings[18], (AppBarLayout) bindings[12], (FloatingActionButton) bindings[7], (FloatingActionButton) bindings[9], (FloatingActionButton) bindings[8], (ImageView) bindings[2], (ConstraintLayout) bindings[13], (MaterialCardView) bindings[14], (ShimmerFrameLayout) bindings[3], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[16], (MaterialTextView) bindings[5], (TabLayout) bindings[19], (Toolbar) bindings[17], (CollapsingToolbarLayout) bindings[1], (MaterialTextView) bindings[15], (ExpandableTextView) bindings[6], (MaterialTextView) bindings[4], (ViewPager2) bindings[10]
        );
        // Construction stops here when no DataBindingComponent is supplied, because poster loading
        // goes through getImageBindings().
        this.ensureBindingComponentIsNotNull(ImageBindings.class);
        this.fabPlay.setTag(null);
        this.fabFavorite.setTag(null);
        this.fabShare.setTag(null);
        this.posterImage.setTag(null);
        this.shimmerLayout.setTag(null);
        final Object contentView = bindings[11];
        // Slot 11 holds the root of an included layout, which gets its own binding when present.
        this.contentBinding = (contentView != null) ? RootViewBindingImpl.bind((View) contentView) : null;
        this.coordinator.setTag(null);
        this.titleText.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.overviewText.setTag(null);
        this.ratingText.setTag(null);
        this.viewPager.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 lies outside the five slot bits and the model bit but inside every mask in
            // executeBindings, so one invalidation refreshes every view.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // Slots as registered in executeBindings are 0 film poster, 1 selected season, 2 seasons,
        // 3 selected index and 4 film. Each handler sets its bit and returns true only for fieldId
        // 0, which lets the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(((androidx.lifecycle.LiveData) object), fieldId);
            case 1 :
                return onChangeViewModelData(((LiveData) object), fieldId);
            case 2 :
                return onChangeViewModelCount(((androidx.lifecycle.LiveData) object), fieldId);
            case 3 :
                return onChangeViewModelLoading(((androidx.lifecycle.LiveData) object), fieldId);
            case 4 :
                return onChangeViewModelEpisodes(((androidx.lifecycle.LiveData) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelData(LiveData ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(androidx.lifecycle.LiveData ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEpisodes(androidx.lifecycle.LiveData ViewModelEpisodes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 15 is handled, and a value of another type fails the cast. Any other id returns
        // false and changes nothing.
        if (15 == variableId) {
            this.setViewModel((SeasonDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SeasonDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SeasonDetailViewModel viewModel = this.viewModel;
        // These defaults reach the views when the model or a LiveData value is missing: null
        // texts, a hidden summary and no click actions.
        boolean viewModelFilmIsNull = false;
        boolean seasonHasSummary = false;
        BackCallback viewModelBackCallback = null;
        RefreshCallback viewModelRefreshCallback = null;
        ReloadCallback viewModelReloadCallback = null;
        List viewModelSeasonsValue = null;
        Integer viewModelSelectedIndexValue = null;
        FilmEntity viewModelFilmValue = null;
        String filmPosterValue = null;
        String seasonSummary = null;
        String seasonTitle = null;
        String filmRootTransition = null;
        String filmTitle = null;
        // 0x7f is every bit, so this guard skips all reads only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x62 is the selected season (0x2), the model (0x20) or invalidate (0x40). Slot
            // 1 is re-pointed to the current selected-season LiveData before its value is read. A
            // null model or value leaves the title and summary null and the summary flag false.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelSelectedSeason = null;
                Season season = null;
                if (viewModel != null) {
                    viewModelSelectedSeason = viewModel.getSelectedSeason();
                }
                updateLiveDataRegistration(1, viewModelSelectedSeason);

                if (viewModelSelectedSeason != null) {
                    season = (Season) viewModelSelectedSeason.getValue();
                }
                if (season != null) {
                    seasonSummary = season.getSummary();
                    seasonTitle = season.getTitle();
                    seasonHasSummary = season.getHasSummary();
                }
            }
            // Mask 0x60 means the model itself changed. With a null model the callbacks stay null
            // here, and the buttons receive no action below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                if (this.backCallback == null) {
                    this.backCallback = new BackCallback();
                }
                viewModelBackCallback = this.backCallback.bind(viewModel);
                if (this.refreshCallback == null) {
                    this.refreshCallback = new RefreshCallback();
                }
                viewModelRefreshCallback = this.refreshCallback.bind(viewModel);
                if (this.reloadCallback == null) {
                    this.reloadCallback = new ReloadCallback();
                }
                viewModelReloadCallback = this.reloadCallback.bind(viewModel);
            }
            // Mask 0x6c covers the season list (0x4) and the selected index (0x8) together. A
            // change in either re-reads both and re-registers slots 2 and 3, so the pager gets the
            // pair.
            if ((dirtyFlags & 0x6cL) != 0) {
                LiveData viewModelSeasons = null;
                LiveData viewModelSelectedIndex = null;
                if (viewModel != null) {
                    viewModelSeasons = viewModel.getSeasons();
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                }
                updateLiveDataRegistration(2, viewModelSeasons);
                updateLiveDataRegistration(3, viewModelSelectedIndex);

                if (viewModelSeasons != null) {
                    viewModelSeasonsValue = (List) viewModelSeasons.getValue();
                }
                if (viewModelSelectedIndex != null) {
                    viewModelSelectedIndexValue = (Integer) viewModelSelectedIndex.getValue();
                }
            }
            // Mask 0x71 covers the film (0x10) or its poster (0x1). Slot 4 is registered before
            // slot 0 because the poster LiveData comes from the film value. Example: a new
            // FilmEntity sets 0x10, its poster LiveData is fetched and slot 0 moves to it,
            // dropping the old film's poster.
            if ((dirtyFlags & 0x71L) != 0) {
                LiveData viewModelFilm = null;
                LiveData filmPoster = null;
                if (viewModel != null) {
                    viewModelFilm = viewModel.getFilm();
                }
                updateLiveDataRegistration(4, viewModelFilm);

                if (viewModelFilm != null) {
                    viewModelFilmValue = (FilmEntity) viewModelFilm.getValue();
                }
                if (viewModelFilmValue != null) {
                    filmPoster = viewModelFilmValue.getPoster();
                }
                updateLiveDataRegistration(0, filmPoster);

                if (filmPoster != null) {
                    filmPosterValue = (String) filmPoster.getValue();
                }
                // 0x70 excludes the poster bit, so a poster emission alone does not recompute the
                // title, the transition name or the missing-film flag.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelFilmValue == null) {
                        viewModelFilmIsNull = true;
                    }
                    if (viewModelFilmValue != null) {
                        filmRootTransition = viewModelFilmValue.getRootTransition();
                        filmTitle = viewModelFilmValue.getTitle();
                    }
                }
            }
        }

        // Each button receives the callback holder chosen above, or null when there is no model.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindings.bindClickListener(this.fabPlay, viewModelReloadCallback, null, null);
            ViewBindings.bindClickListener(this.fabFavorite, viewModelBackCallback, null, null);
            ViewBindings.bindClickListener(this.fabShare, viewModelRefreshCallback, null, null);
        }
        // Also runs on a poster emission alone, reloading the image from the poster string.
        if ((dirtyFlags & 0x71L) != 0) {
            this.mBindingComponent.getImageBindings().loadImageWithOptions(this.posterImage, filmPosterValue, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mBindingComponent.getImageBindings().loadDetails(this.posterImage, viewModelFilmValue, null, null, null);
            // The shimmer is shown exactly when the film value is null, which includes having no
            // model or no film LiveData.
            ViewBindings.setVisibleIf(this.shimmerLayout, viewModelFilmIsNull);
            this.collapsingToolbar.setTitle(filmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, filmTitle);
            // setTransitionName exists from API 21 onward, so older builds skip naming the
            // coordinator.
            if (getBuildSdkInt() >= 21) {
                this.coordinator.setTransitionName(filmRootTransition);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Season title and summary come from slot 1. The summary view's visibility follows
            // getHasSummary, which stays false when no season is selected.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, seasonTitle);
            TextBindings.setExpandableText(this.overviewText, seasonSummary);
            ViewBindings.setVisibleIf(this.overviewText, seasonHasSummary);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // Receives the selected index and the season list together; either may be null before
            // its LiveData holds a value.
            ViewPagerBindings.setCurrentPage(this.viewPager, viewModelSelectedIndexValue, viewModelSeasonsValue);
        }
    }

}
