/*
 * Drives the login button, the empty-state text and the progress bar from two observable fields of
 * CustomListViewModel, user and dataState, and forwards login clicks to that model. Each input
 * owns a bit in mDirtyFlags: 0x1 for user changed, 0x2 for dataState changed, 0x4 for view model
 * replaced and 0x8 for full invalidation. setViewModel, the field-change callbacks and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the mask, re-reads
 * and re-registers only the fields whose masks match, then applies the matching adapters.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;

public class ActivityCustomListBindingImpl extends ActivityCustomListBinding implements com.qualalin.filmograph.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 hold id-only views. Slots 0 to 3 are the root, the empty text, the login
        // button and the progress bar, the views the bindings write to.
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.srl_custom_list, 6);
        sViewsWithIds.put(R.id.rv_custom_list, 7);
    }
    // all bits set: every binding starts dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCustomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCustomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: slot 0 watches viewModel.user and slot 1 watches
        // viewModel.dataState.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.btnLogin.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 1);
        // mCallback1, built just above with id 1, sends clicks to _internalCallbackOnClick. It is
        // attached to btnLogin only in a pass that carries bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone matches the 0xd mask, the 0xe mask and the 0x8 check. The first
                // pass therefore reads both fields and attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Only variable id 6 is accepted and routed to setViewModel; any other id returns false
        // without changes.
        if (6 == variableId) {
            setViewModel((com.qualalin.filmograph.ui.customList.CustomListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualalin.filmograph.ui.customList.CustomListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both the 0xd and 0xe masks, so a new view model causes user and
            // dataState to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match the updateRegistration calls, 0 for user and 1 for dataState;
            // other slots are ignored.
            case 0 :
                return onChangeViewModelUser((androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.UserEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelDataState((androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.UserEntity> ViewModelUser, int fieldId) {
        // Only fieldId 0 marks the user bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataState(androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState> ViewModelDataState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step keeps any change made during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNullPleaseLoginNoCustomList = null;
        com.qualalin.filmograph.ui.customList.CustomListViewModel viewModel = mViewModel;
        boolean viewModelUserNull = false;
        com.qualalin.filmograph.db.entities.UserEntity viewModelUserGet = null;
        androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState> viewModelDataState = null;
        com.qualalin.filmograph.repo.DataState viewModelDataStateGet = null;
        androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.UserEntity> viewModelUser = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is user, view model and full invalidation. For example, a dataState change alone
            // gives 0x2, which 0xd misses, so the login button and the empty text keep their last
            // values.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Registering on each pass, even with null, moves observation to the current view
                // model's user field.
                updateRegistration(0, viewModelUser);


                // A null view model, a null field and a null value all count as no user. That
                // shows the please_login text and passes true for the login button.
                if (viewModelUser != null) {
                    // read viewModel.user.get()
                    viewModelUserGet = viewModelUser.get();
                }


                // read viewModel.user.get() == null
                viewModelUserNull = (viewModelUserGet) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelUserNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.user.get() == null ? @string/please_login : @string/no_custom_list
                viewModelUserNullPleaseLoginNoCustomList = emptyView.getResources().getString((viewModelUserNull) ? (R.string.please_login) : (R.string.no_custom_list));
            }
            // 0xe is dataState, view model and full invalidation; a user change alone (0x1) skips
            // this block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataState
                    viewModelDataState = viewModel.getDataState();
                }
                updateRegistration(1, viewModelDataState);


                if (viewModelDataState != null) {
                    // read viewModel.dataState.get()
                    viewModelDataStateGet = viewModelDataState.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is set only on a full invalidation.
            this.btnLogin.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.btnLogin, viewModelUserNull);
            // The text depends on the user, but emptyView's visibility comes from dataState in the
            // block below. A dataState change alone can therefore show or hide text set in an
            // earlier pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, viewModelUserNullPleaseLoginNoCustomList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.qualalin.filmograph.base.BindingAdapter.setEmptyVisibility(this.emptyView, viewModelDataStateGet);
            com.qualalin.filmograph.base.BindingAdapter.setLoadingVisibility(this.mboundView3, viewModelDataStateGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId goes unchecked because mCallback1 is the only callback. The model is read at
        // click time, and with no view model set a click does nothing.
        com.qualalin.filmograph.ui.customList.CustomListViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onLoginClick(callbackArg_0);
        }
    }
}
