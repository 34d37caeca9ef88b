/*
 * Keeps three views of the sign-in screen in step with the login view model: two text views show
 * the browser title and address, and the progress bar follows the data state. Each watched field
 * owns one bit in mDirtyFlags, the view model a fourth and a full refresh a fifth. setViewModel,
 * onFieldChange and invalidateAll set bits and request a rebind. executeBindings then takes the
 * bits under the lock and redoes only the reads and view updates whose masks they hit. The
 * constructor ends with invalidateAll, so the first pass fills every view.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.base.BindingAdapter;
import com.qualalin.filmograph.repo.DataState;
import com.qualalin.filmograph.ui.login.LoginViewModel;

/**
 * Binding for the sign-in screen: the browser's title and address show viewModel.browserTitle and
 * viewModel.browserUrl, and the loading bar follows viewModel.dataState.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 6 hold the views with ids only; 0 is the root and 1 to 3 the tagged views.
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.wv_browser, 6);
    }
    /**
     * The root and the three bound views are not in sViewsWithIds, so they are found by tag into
     * slots 0 to 3 and kept only in these private fields.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four tagged views and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: browserTitle in slot 0, browserUrl in 1, dataState in 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each tag is cleared once its view is mapped; setRootTag then marks the root as belonging
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, dropping any pending bits; no work is lost because 0x10 is in all
                // three masks.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, meaning the variable does not belong to this layout.
        boolean variableSet = true;
        // 6 is the view model's variable id.
        if (6 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x8 before the notify and rebind request makes the next pass re-read and
            // re-register all three fields of the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole value set, marks a field dirty.
        if (fieldId != 0) return false;
        // A local field id beyond 2 falls through and returns false, so it causes no rebind.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a change arriving during the pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelBrowserTitle = null;
        ObservableField<java.lang.String> viewModelBrowserUrl = null;
        ObservableField<DataState> viewModelDataState = null;
        java.lang.String viewModelBrowserTitleGet = null;
        java.lang.String viewModelBrowserUrlGet = null;
        DataState viewModelDataStateGet = null;

        // Each mask is its field's flag, the view model (0x8) and the full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.browserTitle
                    viewModelBrowserTitle = viewModel.getBrowserTitle();
                }
                // Moves the slot-0 listener onto the current title field, or drops it when there
                // is no model or field, so an old model's field stops triggering rebinds.
                updateRegistration(0, viewModelBrowserTitle);
                if (viewModelBrowserTitle != null) {
                    viewModelBrowserTitleGet = viewModelBrowserTitle.get();
                }
        }
        // For a browserUrl change alone the flags are 0x2. Since 0x2 & 0x19 is 0 and 0x2 & 0x1c is
        // 0, only this block and the address view's update run.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.browserUrl
                    viewModelBrowserUrl = viewModel.getBrowserUrl();
                }
                updateRegistration(1, viewModelBrowserUrl);
                if (viewModelBrowserUrl != null) {
                    viewModelBrowserUrlGet = viewModelBrowserUrl.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataState
                    viewModelDataState = viewModel.getDataState();
                }
                // The same listener move, for the data state in slot 2.
                updateRegistration(2, viewModelDataState);
                if (viewModelDataState != null) {
                    viewModelDataStateGet = viewModelDataState.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The value stays null when the model or field is missing, and is passed on as null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBrowserTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBrowserUrlGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Gets null when the model or its data state field is missing.
            BindingAdapter.setLoadingVisibility(this.mboundView3, viewModelDataStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.browserTitle
        flag 1 (0x2L): viewModel.browserUrl
        flag 2 (0x4L): viewModel.dataState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
