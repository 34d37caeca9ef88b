/*
 * Drives two views from one value: the empty text and the progress bar both take the data state's
 * current value. setViewModel sets bit 0x2, a change reported by the observed ObservableField sets
 * bit 0x1 and invalidateAll sets bit 0x4, and each one queues a rebind. executeBindings reads the
 * state once, re-registers the slot 0 listener on the field the view model now holds, and passes
 * the same value to both adapters, so both see one state per pass.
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
import com.qualalin.filmograph.ui.search.movie.MovieSearchViewModel;

/**
 * Binding for a movie search page: the empty text and the loading bar follow
 * viewModel.dataState, the state the page shares with SearchActivity.
 */
public class FragmentMovieSearchBindingImpl extends FragmentMovieSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list has an id but no expression: slot 3. Slots 0 to 2 are the root and the tagged
        // views.
        sViewsWithIds.put(R.id.rv_movie_search, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentMovieSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, empty text, progress bar and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMovieSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.dataState, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tag used to find the view; the base class has already stored it in emptyView.
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the progress bar, kept private because only executeBindings drives it.
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit alone; hasPendingBindings now reports true.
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
        // 6 is the view model's variable id.
        if (6 == variableId) {
            setViewModel((MovieSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MovieSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2: the view model changed, so the field must be fetched again and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the data state registered in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataState((ObservableField<DataState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataState(ObservableField<DataState> ViewModelDataState, int fieldId) {
        // ObservableField.set reports fieldId 0; the bit is set, and true lets the base class
        // schedule a pass.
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
            // Taking and zeroing the flags in one locked step keeps a state change made during the
            // pass: it sets a bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MovieSearchViewModel viewModel = mViewModel;
        ObservableField<DataState> viewModelDataState = null;
        DataState viewModelDataStateGet = null;

        // Mask 0x7 takes any of the three bits; for example, a Fetching update sets 0x1, and 0x1 &
        // 0x7 is 1, so both views refresh.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataState
                    viewModelDataState = viewModel.getDataState();
                }
                // Moves the slot 0 listener to the current field, or drops it when the view model
                // or its field is null.
                updateRegistration(0, viewModelDataState);

                if (viewModelDataState != null) {
                    // read viewModel.dataState.get()
                    viewModelDataStateGet = viewModelDataState.get();
                }
        }
        // Same mask as above, so this runs whenever the state was read; with no view model, both
        // adapters get null.
        if ((dirtyFlags & 0x7L) != 0) {
            // The empty text shows for Empty, the loading bar while Fetching.
            BindingAdapter.setEmptyVisibility(this.emptyView, viewModelDataStateGet);
            BindingAdapter.setLoadingVisibility(this.mboundView2, viewModelDataStateGet);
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
