/*
 * Binds a poster card row: a thumbnail, a title and rating text, and a click handler on the root
 * LinearLayout. setFilm stores the item model and marks bit 0x2. The film's poster LiveData is
 * registered as local field 0, so its changes arrive through onFieldChange and onChangeLiveData as
 * bit 0x1. executeBindings snapshots and clears the flags under the lock, reads the film, its
 * title, its rating string and its poster value, and writes only the views that the set bits call
 * for. Images are loaded through the binding component's ImageBindings, which the constructor
 * requires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.binding.ViewBindings;
import app.films.cell.HorizontalListCyteTorModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.db.entity.FilmEntity;
import app.core.ResIdsSecond;

/**
 * Binds one poster card cell to a HorizontalListCyteTorModel. The poster LiveData is observed so
 * that a poster change reloads only the image.
 */
public class FilmItemBinding3 extends PosterCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two card view ids to slots 4 and 5 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Reused across rebinds: it is created on the first rebind that has a model and then pointed
     * at each later model.
     */
    private PosterClickCallback mPosterClickCallback;
    // 0x1: poster, 0x2: film, 0x4: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout; the click listener is attached here rather than to the card views.
     */
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(ResIdsSecond.cardView, 4);
        sViewsWithIds.put(ResIdsSecond.imageCardView, 5);
    }

    public FilmItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots: root at 0, thumbnail at 1, the two texts at 3 and 2, and the cards at 4 and
        // 5, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeLiveData(androidx.lifecycle.LiveData posterData, int fieldId) {
        // Only field id 0 marks the poster dirty; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 9 sets the film; notifyPropertyChanged in setFilm uses the same id.
        if (9 == variableId) {
            setFilm((HorizontalListCyteTorModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind, so the next executeBindings rewrites the click listener,
     * texts and thumbnail details as well as the image.
     */
    public void setFilm(HorizontalListCyteTorModel film) {
        this.itemViewModel = film;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HorizontalListCyteTorModel itemViewModel = this.itemViewModel;
        long anyFlags = 0x7L & dirtyFlags;
        PosterClickCallback posterClickCallback;
        String filmTitle;
        String filmRatingStr;
        FilmEntity film;
        String posterValue;
        if (anyFlags != 0L) {
            // modelFlags is non-zero for a new model (0x2) or a full rebind (0x4). Worked case:
            // dirtyFlags 0x1 gives anyFlags 0x1 and modelFlags 0, so title, rating and callback
            // stay null and only the image load below runs.
            long modelFlags = dirtyFlags & 0x6L;
            if (modelFlags != 0L && itemViewModel != null) {
                PosterClickCallback callback = this.mPosterClickCallback;
                if (callback == null) {
                    callback = new PosterClickCallback();
                    this.mPosterClickCallback = callback;
                }
                // bind returns the same instance, so each rebind points the single callback at the
                // current model.
                posterClickCallback = callback.bind(itemViewModel);
            } else {
                posterClickCallback = null;
            }
            // The film is read on every pass, poster-only passes included, because the poster
            // LiveData is reached through it.
            if (itemViewModel != null) {
                film = itemViewModel.getItem();
            } else {
                film = null;
            }
            if (modelFlags != 0L && film != null) {
                filmTitle = film.getTitle();
                filmRatingStr = film.getRatingStr();
            } else {
                filmTitle = null;
                filmRatingStr = null;
            }
            LiveData poster;
            if (film != null) {
                poster = film.getPoster();
            } else {
                poster = null;
            }
            // Moves local field 0 to the current poster LiveData; passing null when there is no
            // film drops the old registration, so a previous item's poster no longer triggers
            // rebinds.
            updateLiveDataRegistration(0, poster);
            if (poster != null) {
                // Reads the current value directly; the cast assumes the LiveData holds a String.
                posterValue = (String) poster.getValue();
            } else {
                posterValue = null;
            }
        } else {
            filmTitle = null;
            posterClickCallback = null;
            filmRatingStr = null;
            film = null;
            posterValue = null;
        }
        if (anyFlags != 0L) {
            // Runs for any set bit, so a poster-only change reaches this call and nothing else.
            mBindingComponent.getImageBindings().loadImageWithOptions(thumbnail, posterValue, null, null, null);
        }
        // Only a new model or a full rebind rewrites details, listener and texts; those values
        // were left null on poster-only passes, and this guard keeps them from clearing the views.
        if ((dirtyFlags & 0x6L) != 0L) {
            mBindingComponent.getImageBindings().loadDetails(thumbnail, film, null, null, null);
            ViewBindings.bindClickListener(mboundView0, posterClickCallback, null, null);
            TextViewBindingAdapter.setText(titleText, filmTitle);
            TextViewBindingAdapter.setText(subtitleText, filmRatingStr);
        }
    }

    private FilmItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the poster LiveData at id 0; the casts must match the slot layout given
        // to mapBindings.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (MaterialCardView) bindings[5],
                (MaterialCardView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        // executeBindings calls mBindingComponent.getImageBindings(). This fails at construction if no
        // ImageBindings-capable component was supplied.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        // Clears the tags on the bound views so they no longer carry binding markers; setRootTag
        // then attaches this binding to the root.
        this.thumbnail.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Ends construction with a full-rebind request (0x4), so the first executeBindings writes
        // every view.
        invalidateAll();
    }

    /**
     * Click handler passed as a Kotlin Function0; invoke forwards to the bound model's clickItem
     * and returns null in place of Unit.
     */
    public static class PosterClickCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private HorizontalListCyteTorModel value;

        @Override
        public kotlin.Unit invoke() {
            this.value.clickItem();
            return null;
        }

        /**
         * Returns null for a null model, so callers get no listener instead of one whose invoke
         * would dereference null.
         */
        public PosterClickCallback bind(HorizontalListCyteTorModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
