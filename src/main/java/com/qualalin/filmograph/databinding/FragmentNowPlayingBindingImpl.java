/*
 * Connects fragment_now_playing's views to a NowPlayingFragmentViewModel. The constructor locates
 * the root, the loading bar and the list, then marks everything dirty. A call to setViewModel, or
 * a change to the view model's dataState field, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits, re-registers its listener on the current
 * dataState field and passes the field's value to BindingAdapter. mDirtyFlags is shared between
 * the setters and the binding pass, so every access to it holds the instance lock.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.base.BindingAdapter;
import com.qualalin.filmograph.repo.DataState;
import com.qualalin.filmograph.ui.remoteList.nowPlaying.NowPlayingFragmentViewModel;

/**
 * Shows or hides the loading bar from the view model's data state.
 */
public class FragmentNowPlayingBindingImpl extends FragmentNowPlayingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, slot 1 the loading bar, slot 2 the list.
        sViewsWithIds.put(R.id.rv_now_playing, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar loadingView;

    public FragmentNowPlayingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: tagged views land in their tag's slot, and the
        // list lands in the slot sViewsWithIds gives its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNowPlayingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for the data state at index 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        this.loadingView = (ProgressBar) bindings[1];
        this.loadingView.setTag(null);
        // Stores this binding on the root view so bind on the same root can hand it back.
        setRootTag(root);
        // Makes the first pass bind the loading bar even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs the flags; 0x4 alone still falls inside the 0x7 mask that
            // executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6, the id setViewModel notifies, is accepted; any other id returns false and
        // leaves the binding untouched.
        if (6 == variableId) {
            setViewModel((NowPlayingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NowPlayingFragmentViewModel ViewModel) {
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
                return onChangeViewModelDataState((ObservableField<DataState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDataState(ObservableField<DataState> ViewModelDataState, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other property
        // id returns false, so no rebind is queued.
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<DataState> viewModelDataState = null;
        DataState viewModelDataStateGet = null;
        NowPlayingFragmentViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so any pending change rebinds the bar; a dataState change
        // leaves 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.dataState
                viewModelDataState = viewModel.getDataState();
            }
            // Moves the slot-0 listener onto the current field, or drops it when the view model is
            // null, so a replaced view model's old field stops triggering rebinds.
            updateRegistration(0, viewModelDataState);
            if (viewModelDataState != null) {
                viewModelDataStateGet = viewModelDataState.get();
            }
            BindingAdapter.setVisibilityForDataState(this.loadingView, viewModelDataStateGet);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
