/*
 * Binds fragment_local_list: the constructor maps three views, and executeBindings writes
 * viewModel.getEmptyText into the empty text. Two events mark work: setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and either one makes the next pass re-read the text. Nothing is
 * observed, so onFieldChange never requests a rebind, and the text stays as read until one of
 * those two calls.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.localList.localListFragment.LocalListFragmentViewModel;

/**
 * Binding for a local list page: the empty text is the view model's emptyText, read when the view
 * model is set (it is no observable).
 */
public class FragmentLocalListBindingImpl extends FragmentLocalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list has an id but no expression: slot 2. Slots 0 and 1 are the root and the empty
        // text.
        sViewsWithIds.put(R.id.rv_local_list, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLocalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, by tag and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentLocalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag used to find the view; the base constructor has already stored the view
        // in emptyView.
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending; the mDirtyFlags initializer has run by now, so this
        // narrows the flags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((LocalListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocalListFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is the view model flag; a null model still sets it, and the next pass then
            // writes null as the text.
            mDirtyFlags |= 0x1L;
        }
        // Announces the @Bindable view model to listeners on this binding.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no local field ids exist, so every change is refused.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock, so a setViewModel during the pass leaves a new bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalListFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelEmptyText = null;

        // 0x3 matches either bit; after setViewModel the flags hold 0x1, and 0x1 & 0x3 is 1, so
        // the text is re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyText
                    viewModelEmptyText = viewModel.getEmptyText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model passes null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, viewModelEmptyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
