/*
 * Binds a stats section card to a StatsViewModel. setStatsViewModel stores the model and schedules
 * a rebind. executeBindings then reads the model's first-movie LiveData and loads the film into
 * imageView. It also puts the first watched entry's listed-at text into titleView and the film
 * title into textOne. mDirtyFlags holds bit 1 for a change in that LiveData, bit 2 for a new model
 * and bit 4 for a full rebind, and it is guarded by the binding's lock. roundView's corner shape
 * is applied only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.db.entity.FilmEntity;
import com.qualalin.filmograph.db.entity.watched.WatchedEntry;
import com.qualalin.filmograph.db.entity.watched.WatchedFilmWithEntries;
import com.qualalin.filmograph.ui.stats.StatsViewModel;

import app.binding.ImageBindings;
import app.binding.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.ResIdsSecond;
import app.core.ThemeResourceIds;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class StatsBinding2 extends StatsSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five untagged header and content views are found by ID into slots 5 to 9 of the 10-slot
     * array. The tagged views fill slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIdsSecond.tvStatsHeader, 5);
        sViewsWithIds.put(ResIdsSecond.tvStatsTitle, 6);
        sViewsWithIds.put(ResIdsSecond.tvStatsSubtitle, 7);
        sViewsWithIds.put(ResIdsSecond.tvStatsCaption, 8);
        sViewsWithIds.put(ResIdsSecond.llStatsContent, 9);
    }

    private final LinearLayout container;

    private final RoundRectView roundView;

    private final  MaterialTextView titleView;

    private long mDirtyFlags;

    public StatsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private StatsBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 passed to super is the single LiveData observer slot, used for the first-movie
        // data.
        super(bindingComponent, view, 1, (ImageView) objArr[2], (LinearLayout) objArr[9], (MaterialTextView) objArr[3],
                (MaterialTextView) objArr[6], (MaterialTextView) objArr[7], (MaterialTextView) objArr[8],
                (MaterialTextView) objArr[5]);

        // invalidateAll below replaces this value with bit 4.
        this.mDirtyFlags = -1;
        ensureBindingComponentIsNotNull(ImageBindings.class);

        this.imageView.setTag(null);
        container = (LinearLayout) objArr[0];
        container.setTag(null);
        roundView = (RoundRectView) objArr[1];
        roundView.setTag(null);
        titleView = (MaterialTextView) objArr[4];
        titleView.setTag(null);

        this.textOne.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone runs both blocks of executeBindings, since it falls inside mask 7 and
            // mask 4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData. Returning true asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onWatchedEntriesChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onWatchedEntriesChanged(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 is the model's variable ID. Other IDs are reported back as not set.
        if (15 == variableId) {
            setStatsViewModel((StatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatsViewModel(StatsViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 2 makes the next pass re-read the entries from the new model without re-applying
            // the corner shape.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StatsViewModel viewModel = this.viewModel;
        // Only a full rebind sets bit 4. Example: with dirty = 1 (entries changed), the texts and
        // image are refreshed but setCornerRadius is skipped.
        long shapeFlags = dirtyFlags & 4L;
        // The corner radius (dp) is read only when the shape is applied. Otherwise it is 0 and
        // unused.
        int shapeRes = shapeFlags != 0 ? ThemeResourceIds.statsRoundRect : 0;
        // 7 matches any bit, so every pass re-reads the entries and rebinds the image and texts.
        long entriesFlags = dirtyFlags & 7L;
        String uiWatched = null;
        FilmEntity film;
        String titleImage;
        if (entriesFlags != 0) {
            LiveData watchedFilmEntries;
            if (viewModel != null) {
                watchedFilmEntries = viewModel.getFirstMovie();
            } else {
                watchedFilmEntries = null;
            }
            // Re-registering slot 0 keeps the observer on the current model's LiveData. Passing
            // null drops it when there is no model.
            updateLiveDataRegistration(0, watchedFilmEntries);
            WatchedFilmWithEntries item;
            if (watchedFilmEntries != null) {
                item = (WatchedFilmWithEntries) watchedFilmEntries.getValue();
            } else {
                item = null;
            }
            WatchedEntry watched;
            if (item != null) {
                watched = item.getFirstEntry();
                film = item.getFilm();
            } else {
                film = null;
                watched = null;
            }
            // A missing model, value, entry or film leaves the matching text as null rather than
            // failing.
            uiWatched = watched != null ? watched.getListedAtText() : null;
            titleImage = film != null ? film.getTitle() : null;
        } else {
            titleImage = null;
            film = null;
        }
        if (entriesFlags != 0) {
            // Called even when film is null, so the image view is always handed the current film
            // or null.
            mBindingComponent.getImageBindings().loadDetails(this.imageView, film, null, null, null);

            TextViewBindingAdapter.setText(this.titleView, uiWatched);
            TextViewBindingAdapter.setText(this.textOne, titleImage);
        }
        if (shapeFlags != 0) {
            ViewBindings.setCornerRadius(this.roundView, shapeRes);
        }

    }
}
