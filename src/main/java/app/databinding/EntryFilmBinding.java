/*
 * Drives one film cell from a CyteTorModel: setViewModel records the model and requests a rebind.
 * executeBindings then reads the model's entry film, its poster LiveData and its progress
 * StateFlow, and pushes titles, ratings, colors, visibility, the poster image and the progress
 * value into the inherited LoadingCardBinding views and four cell-specific ones. The poster
 * LiveData and the progress StateFlow are watched through observable slots 0 and 1. Their
 * emissions therefore reach onFieldChange, set a dirty bit and trigger a partial rebind that
 * leaves unrelated views alone. A tap on cardSmall reaches _internalCallbackInvoke, which forwards
 * to the model's performClick.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;


import app.binding.ImageBindings;
import app.binding.ViewBindings;


import cytetor.CyteTorModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.EntryFilm;

/**
 * Binds a CyteTorModel to a film list cell and routes its tap through the generated Function0 callback. Dirty bits:
 * 0x1 poster LiveData (slot 0), 0x2 progress state (slot 1), 0x4 view model, 0x8 full invalidate.
 */
public class EntryFilmBinding extends LoadingCardBinding implements com.qualalin.filmograph.generated.callback.Function0.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Gives backLayout and frontLayout slots 11 and 12 in the 13-element array filled by
     * mapBindings; the other slots come from binding tags.
     */
    private static final SparseIntArray sparseIds;

    private final MaterialTextView subtitleText2;

    private final MaterialTextView titleText2;

    private long dirtyFlags = -1L;

    private final MaterialTextView countText;

    private final ImageView iconImage;

    /**
     * Created once in the constructor with callback id 1 and this binding as its listener. It is
     * attached to cardSmall only on a full invalidation, because it depends on no variable.
     */
    private final kotlin.jvm.functions.Function0<kotlin.Unit> clickListener;

    static {
        sparseIds = new SparseIntArray();

        sparseIds.put(R.id.backLayout, 11);

        sparseIds.put(R.id.frontLayout, 12);

    }

    public EntryFilmBinding(DataBindingComponent rootBindingComponent, View root) {
        this(rootBindingComponent, root, mapBindings(rootBindingComponent,
                root, 13, includes, sparseIds));
    }

    private EntryFilmBinding(DataBindingComponent rootBindingComponent, View root,
                             Object[] bindings) {
        // The 2 declares two observable slots, matching the two cases in onFieldChange. The views
        // in slots 11 and 12 are found by ID and keep their tags, while the tagged views below
        // have their tags cleared.
        super(rootBindingComponent, root, 2
                , (ImageView) bindings[1], (RelativeLayout) bindings[11], (LinearLayout) bindings[12], (MaterialCardView) bindings[3], (MaterialCardView) bindings[5], (ProgressBar) bindings[8], (MaterialCardView) bindings[0], (MaterialTextView) bindings[4], (MaterialTextView) bindings[7]
        );
        // Construction stops early without a DataBindingComponent, which executeBindings needs for
        // getImageBindings().
        this.ensureBindingComponentIsNotNull(ImageBindings.class);
        this.posterImage.setTag(null);
        this.cardTop.setTag(null);
        this.cardBottom.setTag(null);
        this.subtitleText2 = (MaterialTextView) bindings[10];
        this.subtitleText2.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleText2 = (MaterialTextView) bindings[6];
        this.titleText2.setTag(null);
        this.countText = (MaterialTextView) bindings[9];
        this.countText.setTag(null);
        this.progressBar.setTag(null);
        this.cardSmall.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        this.clickListener = new com.qualalin.filmograph.generated.callback.Function0(this, 1);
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
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // Each handler returns true only for fieldId 0, the whole-value change, which lets the
        // binding schedule a rebind; other field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState(((androidx.lifecycle.LiveData) object), fieldId);
            case 1 :
                return onChangeViewModelRating(((kotlinx.coroutines.flow.StateFlow) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(androidx.lifecycle.LiveData ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRating(kotlinx.coroutines.flow.StateFlow ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is handled, and a value of another type fails the cast. A null model
        // is stored, and the next pass then sends default values to the views.
        if (9 == variableId) {
            this.setViewModel((CyteTorModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int _internalCallbackViewId) {
        CyteTorModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.performClick();
        }
        return null;
    }

    public void setViewModel(CyteTorModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults reach the views when the model or entry film is null: null text, false
        // visibility and 0 for colors and labels.
        String viewModelEntryFilmFormattedRating = null;
        EntryFilm viewModelEntryFilm = null;
        int viewModelProgressCount = 0;
        int viewModelRatingColorByCount = 0;
        Integer viewModelEntryFilmTypeIcon = null;
        boolean viewModelIsWatchedList = false;
        kotlinx.coroutines.flow.StateFlow viewModelProgressState = null;
        boolean viewModelHasProgressCount = false;
        int viewModelRatingColor = 0;
        boolean viewModelHasRating = false;
        int viewModelListTypeLabel = 0;
        CyteTorModel viewModel = this.viewModel;
        LiveData viewModelEntryFilmPoster = null;
        String viewModelEntryFilmPosterValue = null;
        String viewModelEntryFilmTitle = null;
        String viewModelEntryFilmFormattedListedAt = null;
        String viewModelEntryFilmPosterKey = null;
        String entryFilm3FormattedUserRating = null;
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc (model set or full invalidate) covers the model's plain getters, which are
            // not observed and so only change along with the model.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelHasRating = viewModel.getHasRating();
                    viewModelListTypeLabel = viewModel.getListTypeLabel();
                    viewModelRatingColor = viewModel.getRatingColor();
                    viewModelHasProgressCount = viewModel.getHasProgressCount();
                    viewModelIsWatchedList = viewModel.isWatchedList();
                    viewModelRatingColorByCount = viewModel.getRatingColorByCount();
                }
            }
            // Mask 0xd adds the poster bit: a poster emission must re-read the entry film to reach
            // its current poster LiveData, but the nested 0xc check skips the text fields.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelEntryFilm = viewModel.getEntryFilm();
                }

                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModelEntryFilm != null) {
                        viewModelEntryFilmTitle = viewModelEntryFilm.getTitle();
                        entryFilm3FormattedUserRating = viewModelEntryFilm.getFormattedUserRating();
                        viewModelEntryFilmTypeIcon = viewModelEntryFilm.getTypeIcon();
                        viewModelEntryFilmFormattedListedAt = viewModelEntryFilm.getFormattedListedAt();
                        viewModelEntryFilmFormattedRating = viewModelEntryFilm.getFormattedRating();
                        viewModelEntryFilmPosterKey = viewModelEntryFilm.getPosterKey();
                    }
                }

                if (viewModelEntryFilm != null) {
                    viewModelEntryFilmPoster = viewModelEntryFilm.getPoster();
                }
                // Re-points slot 0 to the current poster LiveData. Passing null when there is no
                // film drops the previous listener, so an old film's poster stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelEntryFilmPoster);


                if (viewModelEntryFilmPoster != null) {
                    viewModelEntryFilmPosterValue = (String) viewModelEntryFilmPoster.getValue();
                }

            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelProgressState = viewModel.getProgressState();
                }
                // Does the same for slot 1 with the progress StateFlow; a missing flow or a null
                // value is unboxed by safeUnbox to 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelProgressState);

                viewModelProgressCount = ViewDataBinding.safeUnbox(viewModelProgressState != null ? (Integer) viewModelProgressState.getValue() : null);
            }
        }

        // Example: a model swap sets 0x4, which matches 0xc, 0xd and 0xe, so every view except the
        // click listener is refreshed; the listener needs 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            // setTransitionName exists only from API 21, so older devices skip the shared-element
            // name.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.posterImage.setTransitionName(viewModelEntryFilmPosterKey);
            }

            // When both masks match, loadDetails runs before loadImageWithOptions below: the
            // poster view gets the film details first and the poster string second.
            this.mBindingComponent.getImageBindings().loadDetails(this.posterImage, viewModelEntryFilm, null, null, null);
            ViewBindings.setVisibleIf(this.cardTop, viewModelHasRating);
            ViewBindings.setVisibleIf(this.cardBottom, viewModelHasProgressCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText2, viewModelEntryFilmFormattedListedAt);
            this.mBindingComponent.getImageBindings().setImageResource(this.iconImage, viewModelEntryFilmTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, entryFilm3FormattedUserRating);
            ViewBindings.setBackgroundColorRes(this.titleText2, viewModelRatingColor);
            ViewBindings.setTextWithResource(this.countText, viewModelListTypeLabel, null);
            ViewBindings.setVisibleIf(this.progressBar, viewModelIsWatchedList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEntryFilmFormattedRating);
            ViewBindings.setBackgroundColorRes(this.titleText, viewModelRatingColorByCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelEntryFilmTitle);
        }
        // A poster emission alone (0x1) matches only this mask, so the image reloads without text
        // or colors being rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mBindingComponent.getImageBindings().loadImageWithOptions(this.posterImage, viewModelEntryFilmPosterValue, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs when the progress flow emits (0x2), when the model changes or on invalidate; a
            // missing flow sets progress to 0.
            this.progressBar.setProgress(viewModelProgressCount);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindings.bindClickListener(this.cardSmall, clickListener, null, null);
        }
    }

}
