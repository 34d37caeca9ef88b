/*
 * Drives the two toggle buttons of the add-to-list sheet from four LiveData values of
 * AddToListViewModel: a collection entry and label for buttonOne, and a recommended entry and
 * label for buttonThree. Each LiveData change sets its own dirty bit through onFieldChange, and
 * requestRebind schedules executeBindings. That pass reads only the values whose masks match,
 * re-registers their observers, and pushes text or theme to the matching button. Setting the model
 * or invalidating everything sets a bit present in every mask, so all four values are re-read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.db.entity.collection.CollectionEntry;
import com.qualalin.filmograph.db.entity.recommended.RecommendedEntry;
import com.qualalin.filmograph.ui.addToCustomList.AddToListViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

import app.binding.MaterialButtonBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.ResIdsSecond;

/**
 * Binds the add-to-list sheet. Dirty bits: 1 collection entry, 2 collection text, 4 recommended
 * entry, 8 recommended text, 16 model replaced, 32 full rebind. 63 covers all of them.
 */
public class AddToListBindingImpl extends AddToListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expression, mapped to slots 4 to 7 of the bindings array; slots
     * 0 to 3 hold the root and the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIdsSecond.includeHeader, 4);
        sViewsWithIds.put(ResIdsSecond.tvAddToListTitle, 5);
        sViewsWithIds.put(ResIdsSecond.btnAddToListCancel, 6);
        sViewsWithIds.put(ResIdsSecond.rvCustomLists, 7);
    }

    /**
     * Slot 3 of the bindings array; it has no expression of its own, so only its tag is cleared.
     */
    private final RelativeLayout contentLayout;

    /**
     * Read and written only inside synchronized (this) blocks, so setting a bit never interleaves
     * with the snapshot-and-clear in executeBindings.
     */
    private long mDirtyFlags;
    public AddToListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 slots, indices 0 to 7. Slot 4 holds the included header.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private AddToListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Four observed local fields, ids 0 to 3, match the four LiveData registrations. The
        // header binding is null when slot 4 holds no view.
        super(bindingComponent, view, 4, (LinearLayout) objArr[0], (MaterialButton) objArr[1], (MaterialButton) objArr[6],
                (MaterialButton) objArr[2], objArr[4] != null ? IconTitleRowBinding.bind((View) objArr[4]) : null,
                (SkeletonRecyclerView) objArr[7], (MaterialTextView) objArr[5]);

        // All bits set keeps hasPendingBindings true until invalidateAll below narrows this to 32.
        this.mDirtyFlags = -1;
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held in fields.
        this.layout.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonThree.setTag(null);
        contentLayout = (RelativeLayout) objArr[3];
        contentLayout.setTag(null);
        setRootTag(view);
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
            // 32 is in every mask (49, 50, 52, 56), so this rebinds both buttons completely.
            mDirtyFlags = 32;
        }
        // Schedules executeBindings rather than updating views here.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData sets its own bit, so an update refreshes only the button property it
        // feeds.
        switch (localFieldId) {
            case 0 :
                return onCollectionEntryChanged((LiveData) object, fieldId);
            case 1 :
                return onTitleChanged((LiveData) object, fieldId);
            case 2 :
                return onRecommendedEntryChanged((LiveData) object, fieldId);
            case 3 :
                return onSubtitleChanged((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks bit 2; other ids leave the flags alone
     * and return false, as in the three handlers below.
     */
    private boolean onTitleChanged(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCollectionEntryChanged(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecommendedEntryChanged(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 is the view model variable id. Other ids return false.
        if (15 == variableId) {
            setAddToListViewModel((AddToListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 16 is in all four masks, so a new model re-reads every LiveData and moves each
     * registration off the old model's data. 15 is the id setVariable accepts.
     */
    public void setAddToListViewModel(AddToListViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock; a bit set during this pass stays for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddToListViewModel viewModel = this.viewModel;
        // Pre-set to null because the mask 56 branch has no else. A missing model or LiveData
        // value leaves it null.
        String subtitle = null;
        String title;
        boolean recommendedChecked;
        boolean collectionChecked;
        if ((dirtyFlags & 63L) != 0) {
            // 49 = 1|16|32. The collection check state reloads on its own entry change, a model
            // swap or a full rebind.
            if ((dirtyFlags & 49L) != 0) {
                LiveData collectionEntryData;
                if (viewModel != null) {
                    collectionEntryData = viewModel.getCollectionState();
                } else {
                    collectionEntryData = null;
                }
                // Slot 0 matches case 0 in onFieldChange; registering the new LiveData, or null,
                // replaces the previous observer, so only the current model's data triggers
                // rebinds.
                updateLiveDataRegistration(0, collectionEntryData);
                CollectionEntry collectionEntry;
                if (collectionEntryData != null) {
                    collectionEntry = (CollectionEntry) collectionEntryData.getValue();
                } else {
                    collectionEntry = null;
                }
                // A missing entry counts as unchecked. The same rule applies to the recommended
                // entry below.
                if (collectionEntry != null) {
                    collectionChecked = collectionEntry.isListed();
                } else {
                    collectionChecked = false;
                }
            } else {
                // This false is never applied, because the theme step for buttonOne uses the same
                // mask 49.
                collectionChecked = false;
            }
            if ((dirtyFlags & 50L) != 0) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getCollectionLabel();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                // As with the check states, a null left here is never shown, because setText on
                // buttonOne runs under the same mask 50.
                title = null;
            }
            if ((dirtyFlags & 52L) != 0) {
                LiveData recommendedEntryData;
                if (viewModel != null) {
                    recommendedEntryData = viewModel.getRecommendedState();
                } else {
                    recommendedEntryData = null;
                }
                updateLiveDataRegistration(2, recommendedEntryData);
                RecommendedEntry recommendedEntry;
                if (recommendedEntryData != null) {
                    recommendedEntry = (RecommendedEntry) recommendedEntryData.getValue();
                } else {
                    recommendedEntry = null;
                }
                if (recommendedEntry != null) {
                    recommendedChecked = recommendedEntry.isListed();
                } else {
                    recommendedChecked = false;
                }
            } else {
                recommendedChecked = false;
            }
            if ((dirtyFlags & 56L) != 0) {
                LiveData subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.getRecommendedLabel();
                } else {
                    subtitleData = null;
                }
                // Slot 3 is case 3 in onFieldChange, so a later label change sets bit 8 and redoes
                // only this text.
                updateLiveDataRegistration(3, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                }
            }
        } else {
            subtitle = null;
            title = null;
            recommendedChecked = false;
            collectionChecked = false;
        }
        // Text and theme are applied under separate masks, so a text change never re-themes a
        // button and a selection change never resets its text.
        if ((dirtyFlags & 50L) != 0) {
            // Example: a new collection label sets bit 2; 2 & 50 is 2 but 2 & 49 is 0, so
            // buttonOne gets new text and keeps its theme.
            TextViewBindingAdapter.setText(this.buttonOne, title);
        }
        if ((dirtyFlags & 49L) != 0) {
            // A null model, LiveData or entry themes the button as unchecked.
            MaterialButtonBindings.applyButtonTheme(this.buttonOne, collectionChecked);
        }
        if ((dirtyFlags & 56L) != 0) {
            // subtitle is null here when the model or its label LiveData is missing, so null is
            // passed to setText.
            TextViewBindingAdapter.setText(this.buttonThree, subtitle);
        }
        if ((dirtyFlags & 52L) != 0) {
            // Uses mask 52, so a recommended label change (bit 8) never re-themes buttonThree.
            MaterialButtonBindings.applyButtonTheme(this.buttonThree, recommendedChecked);
        }
    }
}
