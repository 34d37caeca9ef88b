/*
 * Binds a season card: the title, progress text, progress bar color and card tint come from a
 * Season, and three of them are read through ObservableFields the binding listens to. setSeason or
 * invalidateAll marks everything for refresh. A change in one observable marks only its own bit
 * through onFieldChange, so executeBindings re-reads and redraws just that value.
 * updateRegistration in executeBindings moves the listener to the current season's observables, so
 * replacing the season drops the old ones. The private constructor passes 3 to the base class, one
 * local field per observable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.CardTintBindings;
import app.binding.ViewBindings;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.season.Season;

public class SeasonCardBinding extends SeasonItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: progress percent, 0x2: progress text, 0x4: all watched, 0x8: season, 0x10: invalidate all
    private long mDirtyFlags = -1L;

    public SeasonCardBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 2, the all-watched flag. fieldId 0 is the change an ObservableField
     * reports when its value is set, and returning true asks the base class for a rebind; any
     * other id is ignored.
     */
    private boolean onChangeSeasonObservable2(final ObservableField Observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSeasonObservable1(final ObservableField Observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSeasonObservable0(final ObservableField Observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // The local field ids match the updateRegistration slots in executeBindings: 0 is progress
        // percent, 1 is progress text, 2 is all watched.
        switch (localFieldId) {
            case 0:
                return onChangeSeasonObservable0((ObservableField) object, fieldId);
            case 1:
                return onChangeSeasonObservable1((ObservableField) object, fieldId);
            case 2:
                return onChangeSeasonObservable2((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 is the season; other ids return false.
        if (9 == variableId) {
            setSeason((Season) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSeason(Season Season) {
        this.season = Season;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField seasonProgressPercent = null;
        Season seasonValue = this.season;
        Integer seasonProgressPercentInt = null;
        ObservableField seasonProgressText = null;
        String seasonProgressTextValue = null;
        String seasonTitle = null;
        ObservableField seasonAllWatched = null;
        Boolean seasonAllWatchedBoolean = null;
        // Each mask joins a value's own bit with the season bit 0x8 and the invalidate bit 0x10:
        // 0x19 for percent, 0x18 for title, 0x1a for text, 0x1c for all watched. For example, when
        // only the progress text changes the flags are 0x2, so only the 0x1a branches run and the
        // other views keep their values.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (seasonValue != null) {
                    seasonProgressPercent = seasonValue.getProgressPercent();
                }
                // Registering null when the season is null clears the listener on the previous
                // observable in slot 0.
                updateRegistration(0, seasonProgressPercent);
                if (seasonProgressPercent != null) {
                    seasonProgressPercentInt = (Integer) seasonProgressPercent.get();
                }
            }
            // The title is a plain value rather than an observable, so it refreshes only when the
            // season is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (seasonValue != null) {
                    seasonTitle = seasonValue.getTitle();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (seasonValue != null) {
                    seasonProgressText = seasonValue.getProgressText();
                }
                updateRegistration(1, seasonProgressText);
                if (seasonProgressText != null) {
                    seasonProgressTextValue = (String) seasonProgressText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (seasonValue != null) {
                    seasonAllWatched = seasonValue.getAllWatched();
                }
                updateRegistration(2, seasonAllWatched);
                if (seasonAllWatched != null) {
                    seasonAllWatchedBoolean = (Boolean) seasonAllWatched.get();
                }
            }
        }
        // With no season or no value, the nulls computed above are passed to the adapters as they
        // are.
        if ((dirtyFlags & 0x1cL) != 0) {
            CardTintBindings.applyCardTint(this.card, seasonAllWatchedBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindings.setProgressColor(this.progressBar, seasonProgressPercentInt);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.title, seasonTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.progressText, seasonProgressTextValue);
        }
    }

    private SeasonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 4 are the root layout, title, progress text, progress bar and card; each is
        // cast only when present, and its layout tag is then cleared.
        super(bindingComponent, root, 3
                , bindings[4] == null
                ? null
                : (CircularRevealCardView) bindings[4]
                , bindings[3] == null
                ? null
                : (ProgressBar) bindings[3]
                , bindings[0] == null
                ? null
                : (ConstraintLayout) bindings[0]
                , bindings[1] == null
                ? null
                : (MaterialTextView) bindings[1]
                , bindings[2] == null
                ? null
                : (MaterialTextView) bindings[2]
        );
        this.card.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
