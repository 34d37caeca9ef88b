/*
 * Tracks which inputs changed in a bit mask and pushes the view model's data state to the progress
 * bar on the next rebind. setViewModel, a change to the observed dataState field and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * mask under the lock, reads viewModel.dataState, registers it as observable slot 0 and passes its
 * current value to setLoadingVisibility. The bits are 0x1 for dataState changed, 0x2 for view
 * model replaced and 0x4 for full invalidation.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;

public class ActivityCastListBindingImpl extends ActivityCastListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 2 to 5 in the bindings
        // array. Slot 0 is the root and slot 1 is the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.tv_movie_name, 4);
        sViewsWithIds.put(R.id.rv_cast_list, 5);
    }
    // all bits set: every binding starts dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ProgressBar mboundView1;

    public ActivityCastListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views, one per slot, which the private constructor casts
        // and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCastListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable slots; only slot 0, the dataState field, is ever
        // registered.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        // setRootTag records this binding on the root view after the inflation-time tags are
        // cleared.
        setRootTag(root);
        // Replaces the all-ones start value with just the full-invalidation bit, so the first pass
        // still reads everything.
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
            setViewModel((com.qualalin.filmograph.ui.cast.CastListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualalin.filmograph.ui.cast.CastListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataState((androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataState(androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState> ViewModelDataState, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; other ids are ignored.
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
        // Copying and zeroing the mask under one lock means a change that arrives mid-pass sets a
        // fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalin.filmograph.ui.cast.CastListViewModel viewModel = mViewModel;
        com.qualalin.filmograph.repo.DataState viewModelDataState = null;
        androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState> viewModelDataState1 = null;

        // 0x7 covers all three bits, so any change re-reads viewModel.dataState. A null view model
        // or a null field leaves the state null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataState
                    viewModelDataState1 = viewModel.getDataState();
                }
                // Registering on every pass moves observation to the current field, so a replaced
                // view model's dataState no longer marks this binding dirty.
                updateRegistration(0, viewModelDataState1);


                if (viewModelDataState1 != null) {
                    // read viewModel.dataState.get()
                    viewModelDataState = viewModelDataState1.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.qualalin.filmograph.base.BindingAdapter.setLoadingVisibility(this.mboundView1, viewModelDataState);
        }
    }
}
