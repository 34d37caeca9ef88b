/*
 * Keeps the discover screen's loading bar in step with the view model's data state through dirty
 * flags. setViewModel and changes to the watched dataState field each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads the state and passes it to BindingAdapter.setLoadingVisibility. The constructor finds
 * all ten views in one pass and ends with invalidateAll, so the first binding pass always runs.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.base.BindingAdapter;
import com.qualalin.filmograph.repo.DataState;
import com.qualalin.filmograph.ui.discover.DiscoverViewModel;

/**
 * Binding for the discover screen: the loading bar follows viewModel.dataState; the list and the
 * filter sheet's views are found by id.
 */
public class ActivityDiscoverBindingImpl extends ActivityDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 9 hold the views with ids only; 0 is the root and 1 the loading bar.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.rv_discover_list, 4);
        sViewsWithIds.put(R.id.bottom_sheet, 5);
        sViewsWithIds.put(R.id.sp_start, 6);
        sViewsWithIds.put(R.id.sp_end, 7);
        sViewsWithIds.put(R.id.rv_sort, 8);
        sViewsWithIds.put(R.id.rv_discover_genres, 9);
    }
    /**
     * The root and the loading bar are not in sViewsWithIds, so they are found by tag into slots 0
     * and 1 and kept only in these private fields.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of ten views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.dataState, in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each view's tag is cleared once it is mapped; setRootTag below then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 is dropped. Nothing is lost,
                // since executeBindings treats all three bits alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller the variable is not part of this layout.
        boolean variableSet = true;
        // 6 is the view model's variable id.
        if (6 == variableId) {
            setViewModel((DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiscoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set before the notify and the rebind request, so the pass that follows
            // sees the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataState((ObservableField<DataState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataState(ObservableField<DataState> ViewModelDataState, int fieldId) {
        // Other field ids return false and leave the flags untouched, so no rebind follows from
        // them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that lands mid-pass
            // sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscoverViewModel viewModel = mViewModel;
        ObservableField<DataState> viewModelDataState = null;
        DataState viewModelDataStateGet = null;

        // 0x7 covers all three flags. For example, setViewModel leaves 0x2, and 0x2 & 0x7 = 0x2,
        // so the state is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataState
                    viewModelDataState = viewModel.getDataState();
                }
                // Moves the slot-0 listener to the current field, or drops it when there is no
                // model or field, so a replaced model's old field no longer triggers rebinds.
                updateRegistration(0, viewModelDataState);

                if (viewModelDataState != null) {
                    // read viewModel.dataState.get()
                    viewModelDataStateGet = viewModelDataState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null whenever the model or its field is missing.
            BindingAdapter.setLoadingVisibility(this.mboundView1, viewModelDataStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
