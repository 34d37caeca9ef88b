/*
 * Binds a FilterSearchState to a search screen: the query text, a secondary text shown in
 * emptyText, a results RecyclerView, and a search button whose visibility depends on the field
 * items. Four sources are registered as local fields 0 to 3: the fieldItems LiveData and three
 * flows. Each change sets its own dirty bit through onFieldChange, and executeBindings reads and
 * registers again only the sources whose bits are set. Typing flows back through
 * searchInputWatcher into the model's query flow, and its emission then rebinds the input text,
 * giving two-way binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBindings;
import app.binding.ViewBindings;
import app.core.ResIdsSecond;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import filtersearch.FilterSearchState;

import java.util.List;

public class ListEditorBinding extends SearchBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResIdsSecond.listEditorCard, 5);
        sViewsWithIds.put(ResIdsSecond.listEditorButton,6);
    }

    /**
     * Holds the items given to the RecyclerView on the previous rebind. bindRecycler receives it
     * alongside the new list, and it is overwritten only after that call.
     */
    private List mItems;
    /**
     * Reads the input text and writes it into the model's search query flow. It does nothing when
     * no model or query flow is set, so text typed before setSearchModel is not stored.
     */
    private InverseBindingListener searchInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String changedValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ListEditorBinding.this.searchInput);
            FilterSearchState searchModel = ListEditorBinding.this.searchModel;
            if (searchModel == null) {
                return;
            }
            kotlinx.coroutines.flow.MutableStateFlow query = searchModel.getSearchQuery();
            if (query != null) {
                query.setValue(changedValue);
            }
        }
    };
    /**
     * Bits: 0x1 field items, 0x2 search query, 0x4 secondary query, 0x8 combined items, 0x10 new
     * search model, 0x20 invalidateAll. The initial -1 marks all of them until the constructor's
     * invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public ListEditorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four cases in onFieldChange and registration slots 0 to
        // 3 in executeBindings. Slot 4 becomes the search button, slot 6 the editor button and
        // slot 5 the card.
        super(bindingComponent, root, 4, (LinearLayout) bindings[0], (MaterialButton) bindings[4], (MaterialButton) bindings[6], (TextInputEditText) bindings[2], (RecyclerView) bindings[3], (MaterialCardView) bindings[5], (MaterialTextView) bindings[1]);
        this.root.setTag(null);
        this.searchButton.setTag(null);
        this.searchInput.setTag(null);
        this.resultsList.setTag(null);
        this.emptyText.setTag(null);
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
            // Sets only 0x20, yet every mask below includes it, so a full invalidate refreshes
            // every view and also attaches the text watcher.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataState((LiveData) object, fieldId);
            case 1:
                return onChangeTitleState((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2:
                return onChangeSubtitleState((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3:
                return onChangeItemsState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataState(LiveData dataState, int fieldId) {
        // Only field id 0, the value itself, counts; other ids leave the flags alone and report no
        // change. The three flow handlers follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleState(kotlinx.coroutines.flow.MutableStateFlow titleState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleState(kotlinx.coroutines.flow.MutableStateFlow subtitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemsState(kotlinx.coroutines.flow.StateFlow itemSavedStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the search model; any other id returns false.
        if (4 == variableId) {
            setSearchModel((FilterSearchState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchModel(FilterSearchState searchModel) {
        this.searchModel = searchModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean itemsNotEmpty = false;
        FilterSearchState searchModel = this.searchModel;
        List items = null;
        // Mask 0x3f covers all six bits. Each source's mask adds 0x10 and 0x20 to its own bit, so
        // a new model or a full invalidate registers all four sources again, while a single
        // emission touches only its own views.
        long mutableDirtyFlags = dirtyFlags & 0x3fL;

        String searchQuery = null;
        String subtitle = null;
        if (mutableDirtyFlags != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData dataState = null;
                if (searchModel != null) {
                    dataState = searchModel.getFieldItems();
                }
                updateLiveDataRegistration(0, dataState);

                List dataitems = null;
                if (dataState != null) {
                    dataitems = (List) dataState.getValue();
                }

                if (dataitems != null) {
                    // itemsNotEmpty first holds isEmpty and is negated below. Three items give
                    // isEmpty false, so the button is visible; an empty list hides it. A null list
                    // or missing LiveData stays false, becomes true, and so shows the button.
                    itemsNotEmpty = dataitems.isEmpty();
                }
                itemsNotEmpty = !itemsNotEmpty;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow searchQueryLd = null;
                if (searchModel != null) {
                    searchQueryLd = searchModel.getSearchQuery();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, searchQueryLd);

                if (searchQueryLd != null) {
                    searchQuery = (String) searchQueryLd.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow subtitleLd = null;
                if (searchModel != null) {
                    subtitleLd = searchModel.getSecondaryQuery();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, subtitleLd);

                if (subtitleLd != null) {
                    subtitle = (String) subtitleLd.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                kotlinx.coroutines.flow.StateFlow itemsLd = null;
                if (searchModel != null) {
                    itemsLd = searchModel.getCombinedItems();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemsLd);

                if (itemsLd != null) {
                    items = (List) itemsLd.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindings.setVisibleIf(searchButton, itemsNotEmpty);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(searchInput, searchQuery);
        }

        // Only 0x20 attaches the watcher, so it is installed on invalidateAll and not again on
        // each setSearchModel or emission.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, searchInputWatcher);
        }

        if ((dirtyFlags & 0x38L) != 0) {
            RecyclerBindings.bindRecycler(resultsList, null, mItems, null, null, false, 0, null, null, items, null, null, false, 0, null);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emptyText, subtitle);
        }

        if ((dirtyFlags & 0x38L) != 0) {
            mItems = items;
        }
    }
}
