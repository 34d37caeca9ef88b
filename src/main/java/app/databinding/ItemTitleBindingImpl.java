/*
 * Binds a TitleItem to one text view by resolving the item's string resource. setItem or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, and writes the text only if a relevant bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.title.TitleItem;

public class ItemTitleBindingImpl extends ItemTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation. Starting at -1 keeps every bit set
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: bindings[0] is the root LinearLayout and bindings[1] the title
        // text, found by their binding tags since no id table or includes are given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the layout's binding tags leaves no stale markers on the views; setRootTag then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
        // 9 is the variable id for item; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (9 == variableId) {
            setItem((TitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TitleItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTitleResInt = 0;
        TitleItem item = this.item;

        // Mask 0x3 covers both a new item and a full invalidation. With a null item the resource
        // id stays 0, and 0 is what gets passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.titleRes
                    itemTitleResInt = item.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.ViewBindings.setTextWithResource(this.titleText, itemTitleResInt, null);
        }
    }
}
