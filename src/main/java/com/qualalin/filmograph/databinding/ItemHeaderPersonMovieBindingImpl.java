/*
 * Binds a MovieEntity's title into the one TextView of a header row whose root is a LinearLayout.
 * setMovie stores the entity, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings then takes and clears the flags under the lock. When either bit is set,
 * it copies the title into the text view, or null when no movie is set. The flags field is the
 * only state shared between callers of the setters and the binding pass.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.db.entities.MovieEntity;

public class ItemHeaderPersonMovieBindingImpl extends ItemHeaderPersonMovieBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemHeaderPersonMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 2 views; with no includes and no id-only views, index 0 holds the
        // root layout and index 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHeaderPersonMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // No observable local fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Linking the root to this binding lets a later bind on the same view return this
        // instance.
        setRootTag(root);
        // Forces a first pass, so the text view is set even if setMovie is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: executeBindings tests both bits through the same 0x3
                // mask, so a pending 0x1 adds nothing.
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
        // Only id 2 is accepted; any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setMovie((MovieEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMovie(@Nullable MovieEntity Movie) {
        this.movie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id 2 that setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(2);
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
            // Copying and zeroing under the lock means a setter racing this pass sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MovieEntity movie = this.movie;
        java.lang.String movieTitle = null;

        // The mask covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the title is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (movie != null) {
                    // read movie.title
                    movieTitle = movie.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null movie gives a null title here, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, movieTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movie
        flag 1 (0x2L): null
    flag mapping end*/
}
