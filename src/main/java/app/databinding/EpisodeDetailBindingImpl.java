/*
 * Keeps an episode detail screen in step with an EpisodeDetailViewModel. Setting the view model,
 * or a change in one of three observed values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits in one synchronized step and refreshes only
 * the views whose inputs changed. The observed values are the view model's episode LiveData, that
 * episode's liveState LiveData and its loading ObservableField, and they are re-registered on each
 * pass so observation follows the episode now bound. Four reusable callback holders turn the view
 * model into click listeners for the four floating buttons.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.CardTintBindings;
import app.binding.ImageBindings;
import app.binding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dirty bits: 0x1 is the liveState LiveData (local field 0), 0x2 the episode LiveData (field 1),
 * 0x4 the loading field (field 2), 0x8 the view model and 0x10 a full invalidation. Each mask
 * tested in executeBindings is an OR of these bits.
 */
public class EpisodeDetailBindingImpl extends EpisodeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings returns, so the views with these
        // three ids land in slots 12, 13 and 14, where the super constructor picks them up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backdrop, 12);
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final MaterialTextView mboundView11;
    // listeners
    @Nullable
    private PlayNextCallback mPlayNextCallback;
    @Nullable
    private MarkWatchedCallback mMarkWatchedCallback;
    @Nullable
    private PlayPreviousCallback mPlayPreviousCallback;
    @Nullable
    private ToggleFavoriteCallback mToggleFavoriteCallback;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * constructor then narrows it to the full-invalidation bit through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public EpisodeDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the slot array, covering slots 0 to 14 read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EpisodeDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 3 is the number of local observable fields, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.qualalin.filmograph.utils.ui.nativeAd.ContentNativeSmallAd) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Fails early if no binding component was supplied, since executeBindings reaches image
        // loading through mBindingComponent.getImageBindings().
        this.ensureBindingComponentIsNotNull(ImageBindings.class);
        // Clearing each view's tag removes the marker mapBindings used to locate it.
        this.fabFirst.setTag(null);
        this.fabSecond.setTag(null);
        this.fabThird.setTag(null);
        this.fabFourth.setTag(null);
        this.circularRevealCard.setTag(null);
        this.posterImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first executeBindings fills every view, even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any partial bits. 0x10 alone matches every
                // mask in executeBindings (0x1f, 0x18, 0x1a, 0x1b, 0x1e), so everything rebinds.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; it has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (15 == variableId) {
            setViewModel((com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches the callback, episode, live state and loading masks (0x18, 0x1a,
            // 0x1b, 0x1e), so a new view model refreshes every view. In that same pass, the
            // registrations move to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEpisodeName((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEpisodeLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeEpisodeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeName(androidx.lifecycle.LiveData ViewModelEpisodeName, int fieldId) {
        // fieldId 0 marks a change of the whole observed value; other ids set nothing and return
        // false. Bit 0x1 matches only the 0x1b mask, so just the poster image is reloaded from the
        // live state value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeLabel(androidx.lifecycle.LiveData ViewModelEpisodeLabel, int fieldId) {
        // Sets 0x2, which by itself makes executeBindings re-read the episode and refresh the
        // texts, poster details, live state image and card tint, but not the button listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodeLoading(androidx.databinding.ObservableField<java.lang.Boolean> EpisodeLoading, int fieldId) {
        // 0x4 matches only the 0x1e mask besides the outer 0x1f, so a loading change reapplies
        // just the card tint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means that changes arriving during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalin.filmograph.model.episode.Episode episodeAliasEpisode = null;
        int viewModelEpisodeColorRes = 0;
        java.lang.String viewModelEpisodeCode = null;
        java.lang.String viewModelEpisodeDisplayTitle = null;
        java.lang.String episodeValue = null;
        java.lang.String viewModelEpisodeLocalizedSummary = null;
        PlayPreviousCallback viewModelPlayPrevious = null;
        androidx.lifecycle.LiveData<java.lang.Object> episodeLiveState = null;
        java.lang.Boolean episodeAliasEpisodeIsAired = null;
        java.lang.String viewModelEpisodeTitle = null;
        boolean episodeTitleIsNotEmpty = false;
        java.lang.Boolean episodeLoadingValue = null;
        MarkWatchedCallback viewModelMarkWatched = null;
        ToggleFavoriteCallback viewModelToggleFavorite = null;
        java.lang.String viewModelEpisodeFormattedRating = null;
        androidx.lifecycle.LiveData<com.qualalin.filmograph.model.episode.Episode> viewModelEpisodeLiveData = null;
        com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel viewModel = this.viewModel;
        PlayNextCallback viewModelPlayNext = null;
        java.lang.String viewModelEpisodeAirDate = null;
        androidx.databinding.ObservableField<java.lang.Boolean> episodeLoading = null;

        // 0x1f covers every bit, so any change re-reads the episode. Even a loading-only change
        // needs the episode, because the loading field is reached through it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Callbacks are rebuilt only when the view model changes or on full invalidation; with
            // a null view model they stay null.
            if((dirtyFlags & 0x18L) != 0) {
                // Each holder is created once and then reused. setValue points it at the current
                // view model and returns it, so a listener already on a button follows the new
                // model.
                if(viewModel != null) {
                    // read viewModel::openComments
                    viewModelPlayNext = (((mPlayNextCallback == null) ? (mPlayNextCallback = new PlayNextCallback()) : mPlayNextCallback).setValue(viewModel));
                    // read viewModel::onShowClicked
                    viewModelMarkWatched = (((mMarkWatchedCallback == null) ? (mMarkWatchedCallback = new MarkWatchedCallback()) : mMarkWatchedCallback).setValue(viewModel));
                    // read viewModel::onBackClicked
                    viewModelPlayPrevious = (((mPlayPreviousCallback == null) ? (mPlayPreviousCallback = new PlayPreviousCallback()) : mPlayPreviousCallback).setValue(viewModel));
                    // read viewModel::onCloseClicked
                    viewModelToggleFavorite = (((mToggleFavoriteCallback == null) ? (mToggleFavoriteCallback = new ToggleFavoriteCallback()) : mToggleFavoriteCallback).setValue(viewModel));
                }
            }


            if (viewModel != null) {
                // read viewModel.episodeLiveData
                viewModelEpisodeLiveData = viewModel.getEpisodeLiveData();
            }
            // Re-registering slot 1 on every pass moves observation to whatever LiveData the
            // current view model returns, and drops the old one when it is replaced or null.
            updateLiveDataRegistration(1, viewModelEpisodeLiveData);


            if (viewModelEpisodeLiveData != null) {
                // read viewModel.episodeLiveData.value
                episodeAliasEpisode = viewModelEpisodeLiveData.getValue();
            }


            // 0x1a covers the episode, the view model or a full invalidation. With a null episode
            // every value here stays at its default (null strings, null isAired and colour 0), and
            // those defaults are still pushed to the views below.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (episodeAliasEpisode != null) {
                        // read episode.airDate
                        viewModelEpisodeAirDate = episodeAliasEpisode.getAirDate();
                        // read episode.localizedSummary
                        viewModelEpisodeLocalizedSummary = episodeAliasEpisode.getLocalizedSummary((this.getRoot().getContext()));
                        // read episode.formattedRating
                        viewModelEpisodeFormattedRating = episodeAliasEpisode.getFormattedRating();
                        // read episode.isAired
                        episodeAliasEpisodeIsAired = episodeAliasEpisode.isAired();
                        // read episode.title
                        viewModelEpisodeTitle = episodeAliasEpisode.getTitle();
                        // read episode.roundedRating
                        viewModelEpisodeColorRes = episodeAliasEpisode.getRoundedRating();
                        // read episode.episodeCode
                        viewModelEpisodeCode = episodeAliasEpisode.getEpisodeCode();
                        // read episode.displayTitle(context)
                        viewModelEpisodeDisplayTitle = episodeAliasEpisode.getDisplayTitle((this.getRoot().getContext()));
                    }


                // read !episode.title.isEmpty(), a missing title counts as not empty
                episodeTitleIsNotEmpty = !(viewModelEpisodeTitle != null ? viewModelEpisodeTitle.isEmpty() : false);
            }
            // 0x1b adds the liveState bit. liveState is observed in slot 0, so switching episodes
            // swaps which LiveData is watched.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (episodeAliasEpisode != null) {
                        // read episode.liveState
                        episodeLiveState = episodeAliasEpisode.getLiveState();
                    }
                updateLiveDataRegistration(0, episodeLiveState);


                // The liveState value is cast to String. A null LiveData or a null value leaves
                // episodeValue null for loadImage.
                if (episodeLiveState != null) {
                    // read episode.liveState.value
                    episodeValue = (java.lang.String) episodeLiveState.getValue();
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (episodeAliasEpisode != null) {
                        // read episode.loading
                        episodeLoading = episodeAliasEpisode.getLoading();
                    }
                // Slot 2 uses updateRegistration because loading is an ObservableField rather than
                // a LiveData.
                updateRegistration(2, episodeLoading);


                // episodeLoadingValue stays a boxed Boolean and is null when either the episode or
                // its loading field is missing; applyCardTint receives it as it is.
                if (episodeLoading != null) {
                    // read episode.loading.get()
                    episodeLoadingValue = episodeLoading.get();
                }
            }
        }
        // These views depend only on the episode and the view model, so a liveState or loading
        // change alone (0x1 or 0x4) skips them. Example: dirty 0x2 gives 0x2 & 0x1a = 0x2, so the
        // texts rebind.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindings.setVisibleIf(this.fabFirst, episodeAliasEpisodeIsAired);
            // posterImage is handled here by loadDetails and again in the 0x1b block by loadImage,
            // which runs after it in the same pass.
            mBindingComponent.getImageBindings().loadDetails(this.posterImage, null, null, episodeAliasEpisode, null);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelEpisodeAirDate);
            // titleText shows the formatted rating and takes its background from the rounded
            // rating, which is read into viewModelEpisodeColorRes.
            TextViewBindingAdapter.setText(this.titleText, viewModelEpisodeFormattedRating);
            ViewBindings.setBackgroundColorRes(this.titleText, viewModelEpisodeColorRes);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelEpisodeCode);
            // subtitleText gets the episode code, and its visibility follows
            // episodeTitleIsNotEmpty, which is true for a missing title.
            ViewBindings.setVisibleIf(this.subtitleText, episodeTitleIsNotEmpty);
            TextViewBindingAdapter.setText(this.durationText, viewModelEpisodeLocalizedSummary);
            TextViewBindingAdapter.setText(this.ratingText, viewModelEpisodeDisplayTitle);
        }
        // Button listeners change only with the view model or on full invalidation. fabFirst gets
        // the holder whose invoke calls onBackClicked, and fabFourth the one that calls
        // openComments.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindings.bindClickListener(this.fabFirst, viewModelPlayPrevious, null, null);
            ViewBindings.bindClickListener(this.fabSecond, viewModelMarkWatched, null, null);
            ViewBindings.bindClickListener(this.fabThird, viewModelToggleFavorite, null, null);
            ViewBindings.bindClickListener(this.fabFourth, viewModelPlayNext, null, null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            CardTintBindings.applyCardTint(this.circularRevealCard, episodeLoadingValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            mBindingComponent.getImageBindings().loadImage(this.posterImage, episodeValue, null);
        }
    }
    /**
     * Lets one listener object call the bound view model. setValue returns null for a null model,
     * so that button's listener is bound as null. invoke calls openComments and returns null.
     */
    public static class PlayNextCallback implements Function0<Unit> {
        private com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel mViewModel;
        public PlayNextCallback setValue(com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            this.mViewModel.openComments();
            return null;
        }
    }
    /**
     * Same pattern as PlayNextCallback; invoke calls onShowClicked on the held view model.
     */
    public static class MarkWatchedCallback implements Function0<Unit> {
        private com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel mViewModel;
        public MarkWatchedCallback setValue(com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            this.mViewModel.onShowClicked();
            return null;
        }
    }
    /**
     * Same pattern; invoke calls onBackClicked on the held view model.
     */
    public static class PlayPreviousCallback implements Function0<Unit> {
        private com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel mViewModel;
        public PlayPreviousCallback setValue(com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            this.mViewModel.onBackClicked();
            return null;
        }
    }
    /**
     * Same pattern; invoke calls onCloseClicked on the held view model.
     */
    public static class ToggleFavoriteCallback implements Function0<Unit> {
        private com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel mViewModel;
        public ToggleFavoriteCallback setValue(com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            this.mViewModel.onCloseClicked();
            return null;
        }
    }
}
