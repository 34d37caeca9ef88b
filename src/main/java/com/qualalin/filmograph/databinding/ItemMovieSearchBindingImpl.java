/*
 * Fills a search result item from a MovieListItem: the poster path goes to ivMoviePoster and the
 * title goes to a private TextView. setMovie sets bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings refreshes both views when either bit is present. No observables
 * are watched, so changes inside the item after setMovie reach the views only when setMovie or
 * invalidateAll runs again.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;

public class ItemMovieSearchBindingImpl extends ItemMovieSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image_layout is located by its id rather than by a binding tag and is stored in slot 3;
        // it is the one view here whose tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 3);
    }
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemMovieSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the poster, 2 the title and 3 the image layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMovieSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivMoviePoster.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; mask 0x3 in executeBindings accepts it, so the
                // first pass fills both views even before setMovie is called.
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
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setMovie((com.qualalin.filmograph.model.movieListResponse.MovieListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovie(@Nullable com.qualalin.filmograph.model.movieListResponse.MovieListItem Movie) {
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        com.qualalin.filmograph.model.movieListResponse.MovieListItem movie = mMovie;
        java.lang.String moviePosterPath = null;
        java.lang.String movieTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the poster path and the title null, and those nulls are
                // passed on to the image adapter and setText.
                if (movie != null) {
                    // read movie.getPosterPath()
                    moviePosterPath = movie.getPosterPath();
                    // read movie.getTitle()
                    movieTitle = movie.getTitle();
                }
        }
        // This block uses the same mask as the read block, so values are never written without
        // first being read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.qualalin.filmograph.base.ImageBindingAdapter.bindImageUrl(this.ivMoviePoster, moviePosterPath, 0, 0, 0, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, movieTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
