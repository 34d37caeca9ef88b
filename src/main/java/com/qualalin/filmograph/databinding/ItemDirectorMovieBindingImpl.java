/*
 * Fills the director-movie row from a MovieEntity: the title, the poster image with a content
 * description, the release year, the rating text, and the rating's visibility. setMovie sets bit
 * 0x1 and invalidateAll sets bit 0x2; either bit makes executeBindings re-read all five movie
 * values and rewrite those views. The accent tint on the rating view is applied only under 0x2, so
 * it runs after construction and after any later invalidateAll. No observable fields are tracked,
 * so views change only when a movie is set or the binding is invalidated.
 */
package com.qualalin.filmograph.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualalin.filmograph.R;

public class ItemDirectorMovieBindingImpl extends ItemDirectorMovieBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemDirectorMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped: 0 the root, 1 the poster, 2 the title, 3 the release year
        // and 4 the rating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDirectorMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, because nothing inside MovieEntity is observed here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemMovieRoot.setTag(null);
        this.ivMoviePoster.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMovieTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 also satisfies the 0x3 mask, so a full invalidation re-reads the
                // movie as well as applying the tint.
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
        // variable id of "movie"
        if (2 == variableId) {
            setMovie((com.qualalin.filmograph.db.entities.MovieEntity) variable);
        }
        else {
            variableSet = false;
        }
            // This is false for any id other than the movie's.
            return variableSet;
    }

    @Override
    public void setMovie(@Nullable com.qualalin.filmograph.db.entities.MovieEntity Movie) {
        this.mMovie = Movie;
        synchronized(this) {
            // 0x1 triggers the movie branches but not the tint branch guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no slot is ever registered, so every field change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalin.filmograph.db.entities.MovieEntity movie = mMovie;
        java.lang.String movieReleaseYear = null;
        boolean movieHasTmdbRating = false;
        java.lang.String movieTitle = null;
        java.lang.String movieTheMovieDbRating = null;
        java.lang.String moviePosterPath = null;

        // With a null movie every local keeps its default, so the views get null texts, a null
        // poster path and visibility false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (movie != null) {
                    // read movie.title
                    movieTitle = movie.getTitle();
                    // read movie.theMovieDbRating
                    movieTheMovieDbRating = movie.getTheMovieDbRating();
                    // read movie.releaseYear
                    movieReleaseYear = movie.getReleaseYear();
                    // read movie.posterPath
                    moviePosterPath = movie.getPosterPath();
                    // read movie.hasTmdbRating()
                    movieHasTmdbRating = movie.hasTmdbRating();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is applied only when the build SDK value reported by the
            // binding is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.ivMoviePoster.setContentDescription(movieTitle);
            }
            // The poster path can be null here when no movie is set.
            com.qualalin.filmograph.base.ImageBindingAdapter.bindImageUrl(this.ivMoviePoster, moviePosterPath, 0, 0, 0, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, movieReleaseYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, movieTheMovieDbRating);
            // Visibility follows hasTmdbRating and is separate from the rating text set above it.
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.mboundView4, movieHasTmdbRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMovieTitle, movieTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This depends only on bit 0x2; a later setMovie alone, with dirtyFlags 0x1, skips it.
            com.qualalin.filmograph.base.BindingAdapter.bindSetPrimaryColorToTextViewDrawable(this.mboundView4, R.attr.colorAccent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movie
        flag 1 (0x2L): null
    flag mapping end*/
}
