/*
 * Keeps the add-movie dialog's empty-message TextView and loading ProgressBar in step with the
 * view model's searchDataState. Three dirty bits drive updates: 0x1 when the observed
 * ObservableField changes, 0x2 when a new view model is set, and 0x4 from invalidateAll.
 * executeBindings takes and clears the bits under a lock, reads the field again, re-registers the
 * observer in slot 0, and passes the current DataState to both BindingAdapter visibility setters.
 * That value is null when the model or its field is null.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.base.BindingAdapter;
import com.qualalin.filmograph.repo.DataState;
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivityViewModel;

public class DialogCustomListAddMovieBindingImpl extends DialogCustomListAddMovieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The SearchView and RecyclerView have ids but no expressions, so they are found by id
        // into array slots 3 and 4. Slots 0 to 2 are the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_add_movie, 3);
        sViewsWithIds.put(R.id.rv_search_result, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;

    public DialogCustomListAddMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size covering slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCustomListAddMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed searchDataState field.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[4]
            , (SearchView) bindings[3]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that arrives
            // during the pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomListDetailActivityViewModel viewModel = this.viewModel;
        DataState viewModelSearchDataStateGet = null;
        ObservableField<DataState> viewModelSearchDataState = null;

        // 0x7 covers all three bits, so any cause triggers a fresh read. For example, a field
        // change leaves flags at 0x1, and 0x1 & 0x7 = 1, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchDataState
                    viewModelSearchDataState = viewModel.getSearchDataState();
                }
                // Points slot 0's listener at the current field and drops the old one when the
                // view model is replaced. Passing null leaves the slot unobserved.
                updateRegistration(0, viewModelSearchDataState);


                if (viewModelSearchDataState != null) {
                    // read viewModel.searchDataState.get()
                    viewModelSearchDataStateGet = viewModelSearchDataState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapters receive the same snapshot, including null when there is no model or
            // field.
            BindingAdapter.setEmptyVisibility(this.emptyView, viewModelSearchDataStateGet);
            BindingAdapter.setLoadingVisibility(this.mboundView2, viewModelSearchDataStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 or 0x2 bits are overwritten. Bit
                // 0x4 alone still passes the 0x7 mask, so the full pass runs anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because the only object registered in slot 0 is the
                // ObservableField<DataState>.
                return onChangeViewModelSearchDataState((ObservableField<DataState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchDataState(ObservableField<DataState> ViewModelSearchDataState, int fieldId) {
        // ObservableField reports a whole-value change with field id 0. Other ids return false, so
        // no rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is viewModel. Other ids return false without changing anything.
        if (6 == variableId) {
            setViewModel((CustomListDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomListDetailActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model as replaced. notifyPropertyChanged(6) then tells this binding's
            // own listeners, and requestRebind schedules the pass that re-reads searchDataState.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
