/*
 * Shows or hides the remote list screen's progress bar according to the view model's observable
 * load state. Three things each set a dirty bit and request a rebind: a new view model,
 * invalidateAll, or a change reported by the registered data state field. executeBindings then
 * takes and clears the bits under the lock and re-reads the field. It moves its listener there and
 * passes the state to setVisibilityForDataState. The other views are looked up by id only.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.remoteList.RemoteListActivityViewModel;

public class ActivityRemoteListBindingImpl extends ActivityRemoteListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id take slots 2 to 6, after the root at 0 and the progress bar at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.remote_pagertab, 4);
        sViewsWithIds.put(R.id.viewpager_remote, 5);
        sViewsWithIds.put(R.id.navigation_view_remote, 6);
    }
    @NonNull
    private final ProgressBar loadingView;

    public ActivityRemoteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root, the progress bar, then the five views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the data state field.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Kept private; only executeBindings uses it.
        this.loadingView = (ProgressBar) bindings[1];
        this.loadingView.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies within the 0x7 mask, so a full invalidation re-reads and reapplies
                // the state.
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
        boolean variableSet = true;
        // Id 6 matches the id setViewModel reports through notifyPropertyChanged; any other id
        // yields false.
        if (6 == variableId) {
            setViewModel((RemoteListActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteListActivityViewModel ViewModel) {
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
            // ObservableField.set() is reported as field id 0; returning true makes the base class
            // schedule a rebind.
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
            // Reading and clearing under the lock means a change arriving mid-pass marks a new bit
            // and is picked up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState> viewModelDataState = null;
        com.qualalin.filmograph.repo.DataState viewModelDataStateGet = null;
        com.qualalin.filmograph.ui.remoteList.RemoteListActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dataState
                    viewModelDataState = viewModel.getDataState();
                }
                // Registering null drops the listener from a previous view model's field.
                updateRegistration(0, viewModelDataState);


                if (viewModelDataState != null) {
                    // read viewModel.dataState.get()
                    viewModelDataStateGet = viewModelDataState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The state passed here is null when there is no view model or the field holds null.
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityForDataState(this.loadingView, viewModelDataStateGet);
        }
    }
    /**
     * invalidateAll in the constructor overwrites this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
