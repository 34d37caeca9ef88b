/*
 * Fills a cast list item from a Cast: the profile path goes to the image through
 * ImageBindingAdapter.bindImageUrl, and the name and character go to the two text views. setItem
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears the flags
 * under the lock. When either bit is set, it reads all three values and pushes them, passing nulls
 * when the item is null.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.model.movieDetailResponse.Cast;

public class ItemMovieDetailCastBindingImpl extends ItemMovieDetailCastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMovieDetailCastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the RelativeLayout root at index 0, then image, name and role at
        // indices 1 to 3, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMovieDetailCastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The arguments follow the base constructor's order (image, name, role, container), not
        // their index order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.castImage.setTag(null);
        this.castName.setTag(null);
        this.castRole.setTag(null);
        this.layoutCastImage.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that sets the image and both texts even before any item arrives.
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
        // Only id 1 is recognised; any other id returns false with no state change.
        if (1 == variableId) {
            setItem((Cast) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Cast Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id setVariable accepts for the item.
        notifyPropertyChanged(1);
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
            // Taking and clearing under one lock keeps a concurrent setItem's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileUrl = null;
        java.lang.String itemCharacter = null;
        java.lang.String itemName = null;
        Cast item = this.item;

        // All three values are read together whichever bit is set. After setItem the flags are
        // 0x1, and 0x1 & 0x3 = 1, so every value is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read profileUrl
                    profileUrl = item.getProfilePath();
                    // read itemCharacter
                    itemCharacter = item.getCharacter();
                    // read itemName
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same fixed trailing arguments are passed on every pass, and a null profileUrl
            // still reaches the adapter.
            com.qualalin.filmograph.base.ImageBindingAdapter.bindImageUrl(this.castImage, profileUrl, 0, 0, 0, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.castName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.castRole, itemCharacter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
