/*
 * Binds a poster's image into the single image view of item_photoviewer. setPoster stores the
 * poster, sets a dirty bit and asks for a rebind. executeBindings then reads the poster's file
 * path and hands it to ImageBindingAdapter.bindImageUrl. mDirtyFlags, guarded by synchronized
 * blocks, records what changed between passes. executeBindings swaps it to zero before binding, so
 * a change made during a pass sets bits again and causes another pass.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPhotoviewerBindingImpl extends ItemPhotoviewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    public ItemPhotoviewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the layout's tagged views, and index 0 holds the
        // image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPhotoviewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
        );
        // The lookup tag is cleared once the view is captured. setRootTag then stores this binding
        // on the root so it can be found from the view later.
        this.ivPhotoviewerItem.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even if no poster is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is the flag the mapping below calls null. It lies inside mask 3, so the next
                // pass rebinds the image whatever else changed.
                mDirtyFlags = 2L;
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
        // Only the poster's variable id is accepted. Any other id returns false, so the caller
        // knows nothing was set.
        if (10 == variableId) {
            setPoster((com.qualalin.filmograph.model.movieDetailResponse.Poster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoster(@Nullable com.qualalin.filmograph.model.movieDetailResponse.Poster Poster) {
        this.mPoster = Poster;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Reports the change under the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so there are never field
        // changes to react to.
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
        java.lang.String poster_filePath = null;
        com.qualalin.filmograph.model.movieDetailResponse.Poster poster = mPoster;

        // Mask 3 is 1 | 2, meaning a new poster or a full invalidation. With a null poster the
        // file path stays null, and null is what the adapter receives.
        if ((dirtyFlags & 3L) != 0) {
            // read poster != null
            final boolean posterJavaLangObjectNull = (poster) != (null);
            if (posterJavaLangObjectNull) {
                // read poster.filePath

                poster_filePath = poster.getFilePath();
            }
        }
        if ((dirtyFlags & 3L) != 0) {

            com.qualalin.filmograph.base.ImageBindingAdapter.bindImageUrl(this.ivPhotoviewerItem, poster_filePath, 0, 0, 0, true, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): poster
        flag 1 (0x2L): null
    flag mapping end*/
}
