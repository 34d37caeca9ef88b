/*
 * Shows or hides the inner container of a loading row according to a movie's observable visibility
 * flag. setMovie sets dirty bit 2. A change to the ObservableBoolean returned by getVisibility
 * arrives through onFieldChange on slot 0 and sets bit 1. Either change schedules executeBindings,
 * which reads the current boolean and passes it to BindingAdapter.setVisibilityByBool for
 * mboundView1. The progress bar is only looked up and exposed, never bound to data.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;

public class ItemRemoteListLoadingBindingImpl extends ItemRemoteListLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The progress bar is found by its view id, not by a binding tag, and lands at index 2 of
        // the three-slot array. Indexes 0 and 1 are the two tagged RelativeLayouts.
        sViewsWithIds.put(R.id.search_progressbar, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    private long mDirtyFlags = -1L;
    public ItemRemoteListLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRemoteListLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, used for movie.visibility.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is the null flag. It falls inside mask 7, so the first pass binds visibility
                // even before a movie is set.
                mDirtyFlags = 4L;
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
        // Only the movie's variable id is accepted; other ids return false.
        if (2 == variableId) {
            setMovie((com.qualalin.filmograph.db.entities.MovieEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovie(@Nullable com.qualalin.filmograph.db.entities.MovieEntity Movie) {
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the visibility observable, is the only one registered, so any other slot is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMovieVisibility((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeMovieVisibility(ObservableBoolean movieVisibility, int fieldId) {
        // field id 0 means the observable as a whole changed
        if (fieldId == 0) {
            // Returning true tells the base class a rebind is needed. Setting bit 1 makes the next
            // pass re-read the boolean.
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        // Any other field id leaves the flags alone and returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableBoolean movie_visibility = null;
        com.qualalin.filmograph.db.entities.MovieEntity movie = mMovie;
        boolean movieVisibilityGet = false;

        // Mask 7 is 1 | 2 | 4, covering a new visibility value, a new movie or a full
        // invalidation. For example, toggling the flag alone gives dirtyFlags 1, and 1 & 7 = 1,
        // which still re-reads the whole chain.
        if ((dirtyFlags & 7L) != 0) {


            if (movie != null) {
                // read movie.visibility
                movie_visibility = movie.getVisibility();
            }
            // Points slot 0 at the current movie's visibility observable. When the movie is null,
            // null is passed, so a previous movie's flag no longer drives this row.
            updateRegistration(0, movie_visibility);


            // When the movie or its flag is null, movieVisibilityGet stays false and false is
            // passed on.
            if (movie_visibility != null) {
                // read movie.visibility.get()
                movieVisibilityGet = movie_visibility.get();
            }
        }
        if ((dirtyFlags & 7L) != 0) {

            // Only the inner layout is driven; the root and the progress bar keep their inflated
            // state.
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.mboundView1, movieVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): movie.visibility
        flag 1 (0x2L): movie
        flag 2 (0x4L): null
    flag mapping end*/
}
