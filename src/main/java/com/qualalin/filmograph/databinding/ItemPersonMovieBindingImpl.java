/*
 * Implements the movie item binding. It locates the root layout, the poster image, the title and a
 * fourth text view, then tracks pending changes in a bitmask. On rebind it copies the movie's
 * poster path, title and release year into those views. setMovie and invalidateAll only set flags
 * and request a rebind. executeBindings takes and clears the flags under the lock and refreshes
 * all three targets when either flag was set.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.db.entities.MovieEntity;

public class ItemPersonMovieBindingImpl extends ItemPersonMovieBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, and no views are found by id alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemPersonMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 4 views: index 0 is itemMovieRoot, 1 ivMoviePoster, 2 tvMovieTitle and 3 the
    // release-year text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPersonMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The tags served only to locate the views during mapping, so they are reset once the views
    // are found.
    this.itemMovieRoot.setTag(null);
    this.ivMoviePoster.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvMovieTitle.setTag(null);
    // Stores this binding on the root so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first bind, so the views show an unset movie from the start.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) passes the 0x3 tests in executeBindings, so every view is refreshed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The mask starts as all ones, so a new binding reports pending work until its first bind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted. Any other id returns false and leaves movie unchanged.
    if (2 == variableId) {
      setMovie((com.qualalin.filmograph.db.entities.MovieEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMovie(@Nullable MovieEntity Movie) {
    // The movie is stored before bit 0 (0x1) is set, so the next bind reads it. Property id 2
    // matches setVariable.
    this.movie = Movie;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed in one locked step, so flags raised during the bind are kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.qualalin.filmograph.db.entities.MovieEntity Movie = this.movie;
    java.lang.String MoviePosterPathString = null;
    java.lang.String MovieTitleString = null;
    java.lang.String MovieReleaseYearString = null;

    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, which is nonzero, so the views refresh
    // even when movie is null.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null movie keeps all three strings null. This clears both texts and gives the image
        // adapter a null path.
        if (Movie != null) {
          // read Movie.posterPath
          MoviePosterPathString = Movie.getPosterPath();
          // read Movie.title
          MovieTitleString = Movie.getTitle();
          // read Movie.releaseYear
          MovieReleaseYearString = Movie.getReleaseYear();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The poster path goes to bindImageUrl; the other arguments are the same constants for every
      // movie.
      com.qualalin.filmograph.base.ImageBindingAdapter.bindImageUrl(this.ivMoviePoster, MoviePosterPathString, 0, 0, 0, true, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, MovieReleaseYearString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMovieTitle, MovieTitleString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): movie
      flag 1 (0x2L): null
    flag mapping end*/
}
