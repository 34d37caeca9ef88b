/*
 * Drives the empty-message TextView and loading ProgressBar of the custom-list dialog from the
 * view model's customListDataState. Bit 0x1 is set when the observed ObservableField fires, 0x2
 * when setViewModel runs, and 0x4 by invalidateAll. Any of these makes executeBindings read the
 * field again, move the slot-0 observer to it, and give the resulting DataState to
 * setEmptyVisibility and setLoadingVisibility. That value is null if the model or its field is
 * absent.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.base.BindingAdapter;
import com.qualalin.filmograph.repo.DataState;
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivityViewModel;

public class DialogUserCustomListBindingImpl extends DialogUserCustomListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, into slot 3. Slots 0 to 2 hold the tagged root,
        // TextView and ProgressBar.
        sViewsWithIds.put(R.id.rv_custom_list, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;

    public DialogUserCustomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, numbered 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogUserCustomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for customListDataState.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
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
            // Copy then clear inside the lock. A change arriving mid-pass re-marks the flags and
            // schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MovieDetailActivityViewModel viewModel = this.viewModel;
        DataState viewModelCustomListDataStateGet = null;
        ObservableField<DataState> viewModelCustomListDataState = null;

        // Mask 0x7 includes every bit. For example, a new view model gives 0x2 & 0x7 = 2, so the
        // field is read from the new model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.customListDataState
                    viewModelCustomListDataState = viewModel.getCustomListDataState();
                }
                // Moves the slot-0 listener to the current field. A null field removes the
                // observer, and a replaced model's old field stops being watched.
                updateRegistration(0, viewModelCustomListDataState);


                if (viewModelCustomListDataState != null) {
                    // read viewModel.customListDataState.get()
                    viewModelCustomListDataStateGet = viewModelCustomListDataState.get();
                }
        }
        // Same mask as the read block, so the views are updated exactly when the value was read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapter.setEmptyVisibility(this.emptyView, viewModelCustomListDataStateGet);
            BindingAdapter.setLoadingVisibility(this.mboundView2, viewModelCustomListDataStateGet);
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
                // This overwrites any pending bits with 0x4, which still satisfies the 0x7 mask,
                // so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the ObservableField<DataState> registered in
                // executeBindings, so the cast holds.
                return onChangeViewModelCustomListDataState((ObservableField<DataState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomListDataState(ObservableField<DataState> ViewModelCustomListDataState, int fieldId) {
        // Field id 0 is the ObservableField's whole-value notification. Other ids return false, so
        // no rebind is scheduled.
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
        if (6 == variableId) {
            setViewModel((MovieDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MovieDetailActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new model. notifyPropertyChanged(6) informs listeners on this
            // binding, and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
