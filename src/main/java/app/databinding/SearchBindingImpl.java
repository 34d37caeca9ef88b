/*
 * Binds a search screen to a SearchViewModel. A list LiveData from getAllFieldItems feeds the
 * suggestions recycler, and a string LiveData from getResults feeds the search input. Dirty bits
 * are 0x01 and 0x02 for those two registrations, 0x04 for a new view model and 0x08 for a full
 * rebind. executeBindings takes and clears the bits under the lock and re-reads only the values
 * whose masks match (13 for the list, 14 for the text). It also keeps the last bound list, so the
 * recycler binding receives both the previous list and the new one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qualalin.filmograph.ui.search.SearchViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

import java.util.List;

import app.binding.RecyclerBindings;
import app.core.ResIdsSecond;

public class SearchBindingImpl extends SearchBinding  {

    // Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Sparse Array Values
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five views are matched by id into slots 4 to 8 of the nine-slot array, and slot 4 holds
        // the included header layout.
        sViewsWithIds.put(ResIdsSecond.searchHeader, 4);
        sViewsWithIds.put(ResIdsSecond.searchAppBar, 5);
        sViewsWithIds.put(ResIdsSecond.searchToolbar, 6);
        sViewsWithIds.put(ResIdsSecond.searchContainer, 7);
        sViewsWithIds.put(ResIdsSecond.searchSkeletonList, 8);
    }

    // Fields
    private final LinearLayout contentLayout;

    private final RelativeLayout emptyLayout;
    /**
     * Holds the list passed on the previous pass, which is handed to bindRecycler alongside the
     * new one.
     */
    private List lastResults;
    private long dirtyFlags = -1;

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object data, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeSearchText((LiveData) data, fieldId);
            case 1 :
                return onChangeSearchLoading((LiveData) data, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x08 is in both masks 13 and 14, so one pass rebinds both the text and the list.
            this.dirtyFlags = 0x08;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = false;
        // Only variable id 15 is accepted, and setViewModel calls notifyPropertyChanged with the
        // same id.
        if (15 == variableId) {
            setViewModel((SearchViewModel) value);
            result = true;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Variables
        String searchInputView$value = null;
        List resultsList = null;
        SearchViewModel viewModel = this.viewModel;
        LiveData searchResults = null;
        LiveData results = null;

        // Flag: 15
        if ((flags & 15L) != 0L) {

            // Partial A: 13
            boolean hasBindElement = (flags & 13L) != 0L;
            // Mask 13 covers a list change (0x01), a new model and a full rebind. The text bit
            // 0x02 is excluded, so a change to the string alone does not rebind the recycler.
            if (hasBindElement) {
                if (viewModel != null) {
                    searchResults = viewModel.getAllFieldItems();
                }
                // Passing null when there is no view model drops any earlier observer in slot 0.
                updateLiveDataRegistration(0, searchResults);

                if (searchResults != null) {
                    resultsList = (List) searchResults.getValue();
                }
            }

        // Partial B: 14
        boolean resultsHasElement = (flags & 14L) != 0L;
        if (resultsHasElement) {
                if (viewModel != null) {
                    results = viewModel.getResults();
                }
                // Slot 1 observes the string LiveData, whose value is cast to String and set on
                // searchInput.
                updateLiveDataRegistration(1, results);

                if (results != null) {
                    searchInputView$value = (String) results.getValue();
                }
            }
        }

        // Partial Section C: 14
        if ((flags & 14L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(searchInput, searchInputView$value);
        }

        // Partial Section A: 13
        if ((flags & 13L) != 0L) {
            // Example: on the first full pass lastResults is null and resultsList is the current
            // list L1. On the next list change, L1 is passed as the previous list and L2 as the
            // new one.
            RecyclerBindings.bindRecycler(
                this.suggestionsList,
                null,
                lastResults,
                null,
                null,
                false,
                0,
                null,
                null,
                resultsList,
                null,
                null,
                false,
                0,
                null
            );
        }

        // Partial Section B: 13
        if ((flags & 13L) != 0L) {
            // Must run after bindRecycler so that call still sees the previous list. With no model
            // or no value, null is stored here.
            lastResults = resultsList;
        }
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match registration slots 0 and 1. The header in slot 4 is bound through
        // IconTitleRowBinding only when that view exists.
        super(bindingComponent, root, 2,
            (AppBarLayout) bindings[5],
            (EditText) bindings[1],
            (bindings[4] != null) ? IconTitleRowBinding.bind((View) bindings[4]) : null,
            (SkeletonRecyclerView) bindings[8],
            (SkeletonRecyclerView) bindings[2],
            (MaterialToolbar) bindings[6],
            (RelativeLayout) bindings[7]
        );

        this.searchInput.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag((Object) null);
        this.emptyLayout = (RelativeLayout) bindings[3];
        this.emptyLayout.setTag((Object) null);
        this.suggestionsList.setTag((Object) null);

        setRootTag(root);
        // Sets dirtyFlags to 0x08 and requests the first full pass.
        invalidateAll();
    }

    private boolean onChangeSearchText(LiveData typeState, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty, and any other id returns false.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x01;
                    return true;
                }

            default:
                return false;
        }
    }

    private boolean onChangeSearchLoading(LiveData typeState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x02;
                    return true;
                }

            default:
                return false;
        }
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x04 lies in both masks, so a new model refreshes the text and the list and
            // re-registers both observers.
            dirtyFlags |= 0x04;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
