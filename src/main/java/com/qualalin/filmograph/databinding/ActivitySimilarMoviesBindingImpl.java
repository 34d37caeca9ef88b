/*
 * Connects the similar-movies layout to a SimilarMoviesViewModel so the loading progress bar
 * follows the model's observable data state. setViewModel and changes to that field only set bits
 * in mDirtyFlags and request a rebind. executeBindings reads and clears the bits under the lock,
 * re-registers on the current dataState field and passes its value to setLoadingVisibility. The
 * root coordinator is held by the parent class's root field, so only the progress bar needs a
 * private field.
 */
package com.qualalin.filmograph.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qualalin.filmograph.R;

public class ActivitySimilarMoviesBindingImpl extends ActivitySimilarMoviesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.tv_movie_name, 4);
        sViewsWithIds.put(R.id.rv_similar_movies, 5);
    }
    // views
    @NonNull
    private final ProgressBar loadingProgress;

    public ActivitySimilarMoviesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root coordinator, 1 the progress bar, and 2 to 5 the views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySimilarMoviesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the public root field, which is why the root is tagged through this.root
        // below.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.loadingProgress = (ProgressBar) bindings[1];
        this.loadingProgress.setTag(null);
        this.root.setTag(null);
        // This root is the constructor's View parameter, not the root field, which is why it is
        // not qualified with this.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-bind flag, part of mask 0x7, so a full invalidation re-reads
                // the data state.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataState((androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataState(androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState> ViewModelDataState, int fieldId) {
        // Only the whole-object change id 0 dirties flag 0x1. Other ids return false and request
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the viewModel id, also used by notifyPropertyChanged. Any other id returns false.
        if (6 == variableId) {
            setViewModel((com.qualalin.filmograph.ui.similarMovies.SimilarMoviesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualalin.filmograph.ui.similarMovies.SimilarMoviesViewModel ViewModel) {
        // The model is stored before flag 0x2 is set so the rebind reads the new model's dataState
        // field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock keeps bits set during this pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.qualalin.filmograph.ui.similarMovies.SimilarMoviesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.dataState
        androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState> viewModelDataState = null;
        // viewModel.dataState.get()
        com.qualalin.filmograph.repo.DataState viewModelDataStateGet = null;

        // Any of the three flags reruns the one binding. Example: setViewModel gives mask 0x2, and
        // 0x2 & 0x7 is 2, so the new model's state is read.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.dataState
                        viewModelDataState = viewModel.getDataState();
                    }
                    // Runs even when the field is null, so an earlier model's field stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelDataState);

                    if (viewModelDataState != null) {
                        // read viewModel.dataState.get()
                        viewModelDataStateGet = viewModelDataState.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no field, null is passed to setLoadingVisibility.
            com.qualalin.filmograph.base.BindingAdapter.setLoadingVisibility(this.loadingProgress, viewModelDataStateGet);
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
