/*
 * Binds a GenresItem to a card with a checkbox and a name label, copying the genre's selected
 * state into the checkbox and its name into the text. setGenre sets bit 0x1 and invalidateAll sets
 * 0x2, and both fall inside the single 0x3 mask, so either kind of change rewrites both views.
 * Because the selected state is read as a plain boolean and not observed, a change to it shows
 * only after setGenre or invalidateAll runs again.
 */
package com.qualalin.filmograph.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDiscoverGenreBindingImpl extends ItemDiscoverGenreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDiscoverGenreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: 0 the card, 1 the checkbox and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverGenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; only bindings[1] is passed up because the base class exposes just
        // the checkbox.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.cbGenre.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits; the next pass still updates both views because
                // 0x2 is inside 0x3.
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
        // variable id of "genre"
        if (5 == variableId) {
            setGenre((com.qualalin.filmograph.model.genreListResponse.GenresItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenre(@Nullable com.qualalin.filmograph.model.genreListResponse.GenresItem Genre) {
        this.mGenre = Genre;
        synchronized(this) {
            // After this, hasPendingBindings reports true until executeBindings clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // The id 5 matches the one checked in setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable slots exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean genreIsSelected = false;
        com.qualalin.filmograph.model.genreListResponse.GenresItem genre = mGenre;
        java.lang.String genreName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null genre leaves the checkbox state false and the name null, so the row shows
                // unchecked and blank.
                if (genre != null) {
                    // read genre.isSelected()
                    genreIsSelected = genre.isSelected();
                    // read genre.name
                    genreName = genre.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checkbox is set from the snapshot each pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbGenre, genreIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, genreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genre
        flag 1 (0x2L): null
    flag mapping end*/
}
