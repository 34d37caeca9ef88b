/*
 * Implements the person search row binding. Unlike a plain item binding, it also observes a value
 * inside its item: the item's emptyImage ObservableField. Bit 1 (0x2) marks a new item, bit 0
 * (0x1) a change inside emptyImage, and bit 2 (0x4) a full invalidation. executeBindings registers
 * a listener on the current emptyImage field. A later change to that field arrives through
 * onFieldChange, sets bit 0 and rebinds only the image. The name text and content description
 * update only for bits 1 and 2.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.model.personListResponse.PersonListItem;

public class ItemPersonSearchBindingImpl extends ItemPersonSearchBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The seperator has no binding expression, so it is located by its id and stored at index 3.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seperator, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemPersonSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 4 views: index 0 is the root, 1 the person image, 2 the name and 3 the seperator.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPersonSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed-field slot is reserved; slot 0 holds the emptyImage field once executeBindings
    // registers it.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags served only to locate the views during mapping, so they are reset once the views
    // are found.
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.personImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only one in use. Any other id returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeItemGetEmptyImage((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemGetEmptyImage(ObservableField<Integer> ItemEmptyImage, int fieldId) {
    // 0 is the id sent when the observed value itself changes
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Changes reported with any other fieldId are ignored and cause no rebind.
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (0x4) passes both the 0x6 and the 0x7 tests, so every view is refreshed.
        mDirtyFlags = 0x4L;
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
    // Only variable id 1 is accepted. Any other id returns false and leaves item unchanged.
    if (1 == variableId) {
      setItem((com.qualalin.filmograph.model.personListResponse.PersonListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PersonListItem Item) {
    this.item = Item;
    synchronized(this) {
      // Setting bit 1 (0x2) refreshes both the name and the image, because it passes the 0x6 and
      // 0x7 tests.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and cleared in one locked step, so flags set during the bind below carry
      // over to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.qualalin.filmograph.model.personListResponse.PersonListItem Item = this.item;
    androidx.databinding.ObservableField<java.lang.Integer> ItemEmptyImageObservableField = null;
    java.lang.String ItemProfilePathString = null;
    int ItemEmptyImageGetBuildSdkIntInt1 = 0;
    java.lang.String ItemNameString = null;

    // The 0x7 mask covers all three bits: emptyImage must be read again whether the item, its
    // field or everything changed.
    if ((dirtyFlags & 0x7L) != 0) {


        if (Item != null) {
          // read Item.emptyImage
          ItemEmptyImageObservableField = Item.getEmptyImage();
          // read Item.profilePath
          ItemProfilePathString = Item.getProfilePath();
        }
        // Moves the slot-0 listener to the current emptyImage field, or drops it when the item or
        // field is null. A replaced item's field then no longer triggers binds here.
        updateRegistration(0, ItemEmptyImageObservableField);


        // read Item.emptyImage.get()
        ItemEmptyImageGetBuildSdkIntInt1 = safeUnbox(ItemEmptyImageObservableField != null ? ItemEmptyImageObservableField.get() : null);


        // The name depends only on the item, so it is read only when bit 1 or bit 2 is set. A
        // change in emptyImage alone (0x1) skips this read.
        if ((dirtyFlags & 0x6L) != 0) {

            if (Item != null) {
              // read Item.name
              ItemNameString = Item.getName();
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ItemNameString);
      // The person image is described by the name, but only when getBuildSdkInt() is at least 4.
      if (getBuildSdkInt() >= 4) {
        this.personImage.setContentDescription(ItemNameString);
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The same emptyImage value is passed for three int parameters. Example: after only an
      // emptyImage change, the mask is 0x1 and 0x1 & 0x7 = 1, so only this image call runs.
      com.qualalin.filmograph.base.ImageBindingAdapter.bindRoundedImageUrl(this.personImage, ItemProfilePathString, ItemEmptyImageGetBuildSdkIntInt1, ItemEmptyImageGetBuildSdkIntInt1, ItemEmptyImageGetBuildSdkIntInt1, true, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.emptyImage
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
