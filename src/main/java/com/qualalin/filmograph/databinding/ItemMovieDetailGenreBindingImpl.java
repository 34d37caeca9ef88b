/*
 * Shows a Genre's name in the text view inside the genre card. setGenre sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it writes the name, or null when no genre is set.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.model.movieDetailResponse.Genre;

public class ItemMovieDetailGenreBindingImpl extends ItemMovieDetailGenreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final TextView mboundView1;

    public ItemMovieDetailGenreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the CardView root at index 0 and the text view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMovieDetailGenreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The text view has no public field in the base class, so only this subclass holds it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.posterGrid.setTag(null);
        setRootTag(root);
        // The first pass runs even without a genre, so the text is set from the start.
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
        // Only id 5 is accepted; other ids return false and change nothing.
        if (5 == variableId) {
            setGenre((Genre) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setGenre(@Nullable Genre Genre) {
        this.genre = Genre;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under id 5, matching setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a bit set by a concurrent setGenre for the next pass.
            mDirtyFlags = 0;
        }
        Genre genre = this.genre;
        java.lang.String genreName = null;

        // Both bits share one mask. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (genre != null) {
                    // read genre.name
                    genreName = genre.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null genre yields a null name, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, genreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genre
        flag 1 (0x2L): null
    flag mapping end*/
}
