/*
 * Binds a GenresItem to a card showing a poster image and a title text. Setting the genre sets bit
 * 0x1, a full invalidation sets 0x2, and executeBindings re-reads the poster path and name
 * whenever either bit is set. No observable fields are tracked, so the views change only through
 * setGenre or invalidateAll.
 */
package com.qualalin.filmograph.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGenreBindingImpl extends ItemGenreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemGenreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: 0 is the card (posterGrid), 1 the image and 2 the title; the image
        // is kept privately because the base class does not expose it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the title before the card, which is why index 2 is passed ahead of
        // index 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.listTitle.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.posterGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, but 0x2 alone still passes the 0x3
                // check, so both views refresh.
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
            // Bit 0x1 is taken and cleared under the lock on this object, the same lock
            // executeBindings uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Every field change is ignored because no observable slot is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together, so a setGenre that arrives during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalin.filmograph.model.genreListResponse.GenresItem genre = mGenre;
        java.lang.String genrePosterPath = null;
        java.lang.String genreName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null genre leaves both locals null, so the title is cleared and bindImageUrl
                // gets a null path.
                if (genre != null) {
                    // read genre.posterPath
                    genrePosterPath = genre.getPosterPath();
                    // read genre.name
                    genreName = genre.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listTitle, genreName);
            // Unlike the director-movie row, this passes false in the sixth argument of
            // bindImageUrl.
            com.qualalin.filmograph.base.ImageBindingAdapter.bindImageUrl(this.mboundView1, genrePosterPath, 0, 0, 0, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genre
        flag 1 (0x2L): null
    flag mapping end*/
}
