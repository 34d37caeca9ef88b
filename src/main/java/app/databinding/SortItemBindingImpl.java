/*
 * Shows a SortItem's text resource on a single text view that is also the layout root. setItem
 * marks bit 0x1 and invalidateAll marks bit 0x2. After clearing the bits under the lock,
 * executeBindings passes the item's resource id, or 0 when there is no item, to
 * ViewBindings.setTextWithResource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.core.SortItem;

public class SortItemBindingImpl extends SortItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SortItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root, which is the label text view; nothing is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SortItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[0]
        );
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L with 0x2, which the 0x3 mask in executeBindings picks up on
            // the first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                        Object object,
                        int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 sets the item; other ids return false.
        if (9 == variableId) {
            setItem((SortItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(SortItem Item) {
        // The item goes into the inherited mSortItem field that executeBindings reads.
        this.mSortItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Executes the data binding's business logic and updates the layout with new data values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int value = 0;
        SortItem item = this.mSortItem;

        // The 0x3 mask covers both a new item and a full refresh. A null item leaves the id at 0,
        // which is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.resId
                value = item.getResId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setTextWithResource(this.labelText, value, null);
        }
    }
}
