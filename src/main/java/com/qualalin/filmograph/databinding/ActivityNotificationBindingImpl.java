/*
 * Keeps the notification screen's empty-state text and progress bar in step with the view model's
 * data state. setViewModel, invalidateAll and changes to the observed dataState field each set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * the lock, reads viewModel.getDataState().get(), and passes that value to both BindingAdapter
 * methods. The field is registered at slot 0, and onFieldChange routes slot 0 back to the
 * dirty-bit handler, so the slot numbers in both places must match.
 */
package com.qualalin.filmograph.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.repo.DataState;
import com.qualalin.filmograph.ui.notification.NotificationViewModel;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views listed here have an ID but no expression. The numbers are their indices in the
        // bindings array, which the super call casts back. Indices 0 to 2 are the root, the
        // TextView and the progress bar.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.rv_notification, 5);
    }

    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty bits: 0x1 viewModel.dataState, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields. viewModel.dataState is registered at slot 0 in
        // executeBindings(), and onFieldChange must use the same slot.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the views get first values without the
        // caller doing anything. With no view model set, the adapters receive a null state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment is enough because 0x4 alone falls inside the 0x7 mask that
                // executeBindings() tests.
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
        // 6 is the variable id for viewModel, and setViewModel notifies with the same id. Any
        // other id returns false, which tells the caller this layout has no such variable.
        if (6 == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending 0x1 from a data state change. requestRebind schedules
            // executeBindings rather than running it here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings().
                return onChangeViewModelDataState((androidx.databinding.ObservableField<DataState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataState(androidx.databinding.ObservableField<DataState> ViewModelDataState, int fieldId) {
        // fieldId 0 means the field's whole value changed. Other property ids return false, so
        // they trigger no rebind. Returning true tells the base class to schedule one.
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
            // Copying and then zeroing under the lock means a change that arrives while binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalin.filmograph.ui.notification.NotificationViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<DataState> viewModelDataState = null;
        com.qualalin.filmograph.repo.DataState viewModelDataStateGet = null;

        // The 0x7 mask covers all three bits, so any change rereads the whole chain. For example,
        // a data state update sets 0x1, and 0x1 & 0x7 = 1 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataState
                    viewModelDataState = viewModel.getDataState();
                }
                // Runs even when the value is null, so replacing or clearing the view model stops
                // listening to the old field and starts on the new one.
                updateRegistration(0, viewModelDataState);


                if (viewModelDataState != null) {
                    // read viewModel.dataState.get()
                    viewModelDataStateGet = viewModelDataState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapters get the same value, which is null when the view model or its field is
            // null.
            com.qualalin.filmograph.base.BindingAdapter.setEmptyVisibility(this.emptyView, viewModelDataStateGet);
            com.qualalin.filmograph.base.BindingAdapter.setLoadingVisibility(this.mboundView2, viewModelDataStateGet);
        }
    }
}
