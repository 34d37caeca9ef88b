/*
 * Implements the poster item binding. It locates the root layout, the poster image and a text
 * view, and tracks pending work in a bitmask. On rebind it loads the poster's file path into the
 * image and shows the poster's vote text. setPoster and invalidateAll only set bits and request a
 * rebind. executeBindings swaps the mask for zero under the lock and pushes both values whenever
 * bit 0 or bit 1 was set.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.model.movieDetailResponse.Poster;

public class ItemPersonImageBindingImpl extends ItemPersonImageBinding  {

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
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemPersonImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 3 views from the tree: index 0 is the root layout, 1 the poster image and 2 the
    // vote text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPersonImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    // The tags were only needed to locate the views during mapping, so they are reset afterwards.
    this.ivMoviePoster.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first bind, so the views reflect an unset poster from the start.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) passes the 0x3 tests in executeBindings, so both views are refreshed.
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
    // Only variable id 10 is accepted. Any other id returns false and changes nothing.
    if (10 == variableId) {
      setPoster((Poster) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPoster(@Nullable Poster Poster) {
    // Bit 0 (0x1) marks the poster as changed. Property id 10 is the same id that setVariable
    // accepts.
    this.poster = Poster;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the mask in one locked step makes flags set afterwards wait for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.qualalin.filmograph.model.movieDetailResponse.Poster Poster = this.poster;
    java.lang.String PosterVoteString = null;
    java.lang.String PosterFilePathString = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null poster leaves the path and vote null, so the image adapter gets a null path and
        // the text is cleared.
        if (Poster != null) {
          // read Poster.vote
          PosterVoteString = Poster.getVote();
          // read Poster.filePath
          PosterFilePathString = Poster.getFilePath();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The poster's file path goes to bindImageUrl; the remaining arguments are the same
      // constants for every poster.
      com.qualalin.filmograph.base.ImageBindingAdapter.bindImageUrl(this.ivMoviePoster, PosterFilePathString, 0, 0, 0, true, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, PosterVoteString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): poster
      flag 1 (0x2L): null
    flag mapping end*/
}
