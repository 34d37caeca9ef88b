/*
 * Binds one custom list row to a CustomListItem held in a plain field: title, count text, count
 * visibility and a backdrop image. Nothing is observed, so the views change only when setItem or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads all four item
 * values and writes all four views together.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;

public class ItemCustomListBindingImpl extends ItemCustomListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; all four views are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemCustomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers indices 0 to 3: the CardView root, the image, the title and the count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCustomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.listCount.setTag(null);
        this.listTitle.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.posterGrid.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes every view even if setItem is never called.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id for the item, and setItem reports its change with
        // notifyPropertyChanged under the same id.
        if (1 == variableId) {
            setItem((com.qualalin.filmograph.model.customListResponse.CustomListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.qualalin.filmograph.model.customListResponse.CustomListItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemSizeTextListCountResourcesGetStringRId = null;
        com.qualalin.filmograph.model.customListResponse.CustomListItem item = this.item;
        java.lang.String itemName = null;
        boolean boolItemNumberOfItemsNull = false;
        java.lang.Integer itemNumberOfItems = null;
        java.lang.String itemItemSizeText = null;
        java.lang.String itemBackdropPath = null;

        // 0x3 covers both bits, item and invalidate, so every pending pass goes through.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, all four values stay null and boolItemNumberOfItemsNull
                // becomes false.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.numberOfItems
                    itemNumberOfItems = item.getNumberOfItems();
                    // read item.itemSizeText
                    itemItemSizeText = item.getItemSizeText();
                    // read item.backdropPath
                    itemBackdropPath = item.getBackdropPath();
                }


                // read (item.numberOfItems) != (null)
                boolItemNumberOfItemsNull = (itemNumberOfItems) != (null);
                // read (item.itemSizeText) + (listCount.getResources().getString(R.string.item))
                itemItemSizeTextListCountResourcesGetStringRId = (itemItemSizeText) + (listCount.getResources().getString(R.string.item));
        }
        // Uses the same mask as the read block, so the views are written exactly when their values
        // were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The count text is itemSizeText followed by the R.string.item resource, looked up
            // through listCount's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listCount, itemItemSizeTextListCountResourcesGetStringRId);
            // Visibility depends on whether numberOfItems is non-null, not on itemSizeText. For
            // example, numberOfItems 12 passes true and a null item passes false.
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.listCount, boolItemNumberOfItemsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listTitle, itemName);
            // The image view has no field in the base class and is written only here, with no
            // callback.
            com.qualalin.filmograph.base.ImageBindingAdapter.bindImageUrl(this.mboundView1, itemBackdropPath, 0, 0, 0, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
