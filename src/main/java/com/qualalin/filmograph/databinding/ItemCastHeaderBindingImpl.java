/*
 * Binds the cast header row, whose root view is itself the name TextView, filled from the name of
 * the view model's current item. setViewModel and changes to the item observable set dirty bits
 * and request a rebind. executeBindings takes the bits, re-registers the item observable and sets
 * the text. Every mask there is 0x7, so any change rewrites the text.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCastHeaderBindingImpl extends ItemCastHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the only bound view is located by its tag.
        sViewsWithIds = null;
    }

    public ItemCastHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the size of the bindings array: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCastHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the item field in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.castHeaderName.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first pass fills the text.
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
        // Uses the same id 6 for the view model as the cast row binding; other ids return false.
        if (6 == variableId) {
            setViewModel((com.qualalin.filmograph.ui.cast.castList.CastListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualalin.filmograph.ui.cast.castList.CastListItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The field is assigned before the bit is set, so the pass that follows reads the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.qualalin.filmograph.model.movieDetailResponse.Cast>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.qualalin.filmograph.model.movieDetailResponse.Cast> ViewModelItem, int fieldId) {
        // Only fieldId 0, which is sent when the field's value is set, marks the item dirty.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive mid-pass start a new pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.qualalin.filmograph.model.movieDetailResponse.Cast> ViewModelItem = null;
        com.qualalin.filmograph.ui.cast.castList.CastListItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelItemGetName = null;
        com.qualalin.filmograph.model.movieDetailResponse.Cast viewModelItemGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.item
                    ViewModelItem = viewModel.getItem();
                }
                // Passing null when the view model is null removes the listener from the previous
                // item observable.
                updateRegistration(0, ViewModelItem);


                if (ViewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemGet = ViewModelItem.get();
                }


                if (viewModelItemGet != null) {
                    // read viewModel.item.get().getName()
                    viewModelItemGetName = viewModelItemGet.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, item or name sets null, which empties the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.castHeaderName, viewModelItemGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
