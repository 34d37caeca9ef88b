/*
 * Binds an Episode to a card row: the title comes from the episode's display title, and the card
 * tint follows the Boolean in the ObservableField returned by getLoading(). setEpisode and changes
 * of that observable each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and refreshes only the views those bits affect. The observable is
 * registered again as local field 0 on each rebind, so onFieldChange follows the current episode's
 * observable.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.core.ResIdsSecond;
import app.binding.CardTintBindings;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.episode.Episode;

public class EpisodeItemBinding extends ItemEpisodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the info text's view id at slot 3 of the array mapBindings fills; the constructor
        // casts that slot to the last MaterialTextView argument.
        sViewsWithIds.put(ResIdsSecond.episodeInfoText, 3);
    }

    /**
     * Bit 0x1 means the episode's observable changed, 0x2 a new episode was set, and 0x4
     * invalidateAll. The initial -1 marks everything until the constructor's invalidateAll
     * replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public EpisodeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CircularRevealCardView) bindings[2], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[3]);
        this.card.setTag(null);
        this.layout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x4, which both masks in
            // executeBindings include.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEpisodeObservable((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEpisodeObservable(ObservableField episodeObservable, int fieldId) {
        // Only field id 0, a change of the whole value, marks the tint dirty; for other ids it
        // returns false and no rebind is asked for.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the episode; any other id is refused with false.
        if (9 == variableId) {
            setEpisode((Episode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEpisode(Episode Episode) {
        this.episode = Episode;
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String titleString = null;
        Episode episodeModel = this.episode;
        Boolean episodeReadStatus = null;
        // Mask 7 covers all three bits, so the observable is read again on any change. Mask 6
        // below excludes 0x1, so an observable change alone leaves the title untouched.
        long mutableDirtyFlags = dirtyFlags & 7L;

        if (mutableDirtyFlags != 0) {
            if ((dirtyFlags & 6L) != 0) {
                if (episodeModel != null) {
                    Context context = this.getRoot().getContext();
                    titleString = episodeModel.getDisplayTitle(context);
                }
            }

            ObservableField isReadObservable = null;
            if (episodeModel != null) {
                isReadObservable = episodeModel.getLoading();
            }
            updateRegistration(0, isReadObservable);

            if (isReadObservable != null) {
                // Stays null when the episode or its observable is missing, and applyCardTint then
                // receives null.
                episodeReadStatus = (Boolean) isReadObservable.get();
            }
        }

        if (mutableDirtyFlags != 0) {
            CardTintBindings.applyCardTint(this.card, episodeReadStatus);
        }

        if ((dirtyFlags & 6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }

}
