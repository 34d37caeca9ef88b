/*
 * Shows one MovieSortItem as a checked or unchecked RadioButton with its title beside it. setSort
 * stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When
 * either bit is present, executeBindings reads isSelected and getTitle once and writes both views.
 * Nothing is observed, so a selection change inside an item already set shows only after setSort
 * or invalidateAll runs again.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class ItemMovieSortBindingImpl extends ItemMovieSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final CardView cardRoot;

    public ItemMovieSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the CardView root, 1 the RadioButton and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMovieSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.cbGenre.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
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
        // Accepts only variable id 8, the same id that setSort reports through
        // notifyPropertyChanged.
        if (8 == variableId) {
            setSort((com.qualalin.filmograph.model.movieSort.MovieSortItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSort(@Nullable com.qualalin.filmograph.model.movieSort.MovieSortItem Sort) {
        this.mSort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int mDirtyFlags_) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalin.filmograph.model.movieSort.MovieSortItem sort = mSort;
        boolean sortIsSelected = false;
        java.lang.String sortTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null sort gives an unchecked button and null title text.
                if (sort != null) {
                    // read sort.isSelected()
                    sortIsSelected = sort.isSelected();
                    // read sort.getTitle()
                    sortTitle = sort.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the checked state from the data on each pass; a tap on the button does not
            // write back to the sort item, because no listener is attached here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbGenre, sortIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, sortTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
