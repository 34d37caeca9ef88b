/*
 * Feeds the view model's data state to both the empty-state text and the progress bar, rebinding
 * only after something is marked dirty. setViewModel sets bit 0x2, a change to the observed
 * dataState field sets 0x1 and invalidateAll sets 0x4, and each requests a rebind. executeBindings
 * takes and clears the mask under the lock, reads viewModel.dataState, registers it as observable
 * slot 0 and passes the same value to setEmptyVisibility and setLoadingVisibility.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;

public class ActivityCustomListDetailBindingImpl extends ActivityCustomListDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views get slots 3 to 5. Slot 0 is the root, slot 1 the empty text and slot 2 the
        // progress bar.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.rv_list_detail_movies, 5);
    }
    // all bits set: every binding starts dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;

    public ActivityCustomListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views, one per slot, which the private constructor casts
        // and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCustomListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: slot 0 watches viewModel.dataState.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag records this binding on the root view after the inflation-time tags on the
        // bound views are cleared.
        setRootTag(root);
        // Replaces the all-ones start value with just the full-invalidation bit, so the first pass
        // reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted and routed to setViewModel; any other id changes nothing
        // and returns false.
        if (6 == variableId) {
            setViewModel((com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read dataState from the new model even if its value
            // matches the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the dataState field registered in executeBindings; other slots are
                // ignored.
                return onChangeViewModelDataState((androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataState(androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState> ViewModelDataState, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; other ids return
        // false.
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
        // Copying and zeroing the mask in one locked step keeps a change that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivityViewModel viewModel = mViewModel;
        com.qualalin.filmograph.repo.DataState viewModelDataState = null;
        androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState> viewModelDataState1 = null;

        // 0x7 covers all three bits, so any change re-reads the state. With a null view model or
        // null field, null goes to both adapters.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataState
                    viewModelDataState1 = viewModel.getDataState();
                }
                // Registering on every pass moves observation to the current field, so a replaced
                // view model's dataState stops marking this binding dirty.
                updateRegistration(0, viewModelDataState1);


                if (viewModelDataState1 != null) {
                    // read viewModel.dataState.get()
                    viewModelDataState = viewModelDataState1.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views read the same state value from one pass, so the empty text and the
            // progress bar always reflect the same DataState.
            com.qualalin.filmograph.base.BindingAdapter.setEmptyVisibility(this.emptyView, viewModelDataState);
            com.qualalin.filmograph.base.BindingAdapter.setLoadingVisibility(this.mboundView2, viewModelDataState);
        }
    }
}
