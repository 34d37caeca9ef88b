/*
 * Binds a custom-list item to a card that holds a check icon and a title. Setting the item, or a
 * change in the item's observable selection field, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, and pushes only the affected
 * values to the views. The selection field is watched through local observable slot 0, so
 * replacing the item also moves that subscription to the new field. The 0x4 bit marks a full
 * invalidation, which is the only case that sets the icon's visibility.
 */
package com.qualalin.filmograph.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCustomListDialogBindingImpl extends ItemCustomListDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCustomListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views into an array by index; the constructor below
        // reads index 0 as the card, 1 as the title and 2 as the check icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCustomListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of local observable slots; only Item.isSelected uses
        // one, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once each mapped view is held in a field, its tag is cleared.
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvListTitle.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass with the full-invalidation bit, so every branch of
        // executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced; 0x4 is inside
                // both the 0x7 and 0x6 masks, so every view is refreshed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "item"
        if (1 == variableId) {
            setItem((com.qualalin.filmograph.model.customListResponse.CustomListItem) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare that variable id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.qualalin.filmograph.model.customListResponse.CustomListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is inside both the 0x6 and 0x7 masks, so a new item refreshes the title and the
            // check background.
            mDirtyFlags |= 0x2L;
        }
        // This notifies listeners on this binding that its item property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with Item.isSelected (see executeBindings), which
                // makes this cast hold.
                return onChangeItemIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsSelected, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, so the next pass updates the check background but skips the
                    // title, because 0x6 & 0x1 is 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the same lock, so a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsSelectedGet = false;
        java.lang.String itemName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemIsSelected = null;
        com.qualalin.filmograph.model.customListResponse.CustomListItem Item = mItem;
        java.lang.Boolean ItemIsSelectedGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (Item != null) {
                    // read Item.name
                    itemName = Item.getName();
                }
            }

                if (Item != null) {
                    // read Item.isSelected
                    ItemIsSelected = Item.isSelected();
                }
                // This runs even when ItemIsSelected is null, so a previous item's field is
                // unsubscribed when the item is cleared.
                updateRegistration(0, ItemIsSelected);


                // read (Item.isSelected).get()
                ItemIsSelectedGet = (ItemIsSelected != null) ? ItemIsSelected.get() : null;


                // read androidx.databinding.ViewDataBinding.safeUnbox((Item.isSelected).get())
                androidxDatabindingViewDataBindingSafeUnboxItemIsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(ItemIsSelectedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only under the full-invalidation bit, and it always passes the constant
            // true.
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.ivCheck, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on any dirty bit. With dirtyFlags 0x1 only the selection was re-read,
            // while Item.name is still null locally, which is why the title block below is guarded
            // separately.
            com.qualalin.filmograph.base.BindingAdapter.setSelectedModeBg(this.ivCheck, true, androidxDatabindingViewDataBindingSafeUnboxItemIsSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This is skipped for a selection-only change (0x1); it runs for a new item or a full
            // invalidation. A null item sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isSelected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
