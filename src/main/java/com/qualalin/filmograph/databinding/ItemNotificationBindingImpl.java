/*
 * Implements the notification row binding. It picks the root layout, date, seen icon and title out
 * of the inflated tree, tracks pending work in a bitmask, and later copies the entity's creation
 * date text, seen-image id and title into those views. setItem and invalidateAll only set bits and
 * request a rebind. executeBindings then takes the mask, clears it and pushes values when either
 * bit is set. Every read and write of the mask happens inside synchronized blocks, so a flag set
 * while the mask is being taken is not lost.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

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

  public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree and collects 4 views into an array indexed by binding position.
    // The private constructor then picks the views out of that array by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 3 is date, 1 is ivSeen, 2 is title and 0 is the root layout. The 0 means no observable
    // fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The tags only served to locate each view during mapping, so they are reset once the views
    // are found.
    this.date.setTag(null);
    this.ivSeen.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first bind, so the views show the state of an unset item right away.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever calls for a rebind.
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) passes the same 0x3 test in executeBindings as the item bit, so a full
        // invalidation refreshes every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a bind is pending. The initial all-ones value makes a new binding report
      // true until its first bind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable this layout accepts. Any other id returns false and leaves item
    // untouched.
    if (1 == variableId) {
      setItem((com.qualalin.filmograph.db.entities.NotificationEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.qualalin.filmograph.db.entities.NotificationEntity Item) {
    // The entity is stored before bit 0 (0x1) is set, so the rebind that follows reads the new
    // value. Property id 1 matches the id accepted by setVariable.
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed in one locked step, so flags set during the bind below
      // remain for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.qualalin.filmograph.db.entities.NotificationEntity Item = this.item;
    java.lang.String titleString = null;
    java.lang.String createDateTextString = null;
    int seenImageIdInt0 = 0;

    // Example: after setItem the mask is 0x1, and 0x1 & 0x3 = 1, so the entity is read. After
    // invalidateAll the mask is 0x2, and 0x2 & 0x3 = 2, so it is read as well.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves both strings null and the image id at 0, which clears both texts and
        // passes 0 to bindBackgroundColorFilter.
        if (Item != null) {
          // read Item.title
          titleString = Item.getTitle();
          // read Item.createDateText
          createDateTextString = Item.getCreateDateText();
          // read Item.seenImageId
          seenImageIdInt0 = Item.getSeenImageId();
        }
    }
    // All three views refresh together under the same condition; no view updates on its own.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, createDateTextString);
      com.qualalin.filmograph.base.BindingAdapter.bindBackgroundColorFilter(this.ivSeen, seenImageIdInt0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
