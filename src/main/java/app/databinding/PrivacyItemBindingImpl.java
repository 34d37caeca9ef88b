/*
 * Binds one privacy list entry whose whole layout is a single text view: the bound PrivacyItem
 * gives a string resource id that is set as the view's text. setItem raises bit 0x1 and requests a
 * rebind, and invalidateAll raises 0x2. executeBindings snapshots and clears both bits under the
 * lock before writing the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.core.PrivacyItem;

public class PrivacyItemBindingImpl extends PrivacyItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public PrivacyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted; a value that is not a PrivacyItem fails the cast.
        if (9 == variableId) {
            setItem((PrivacyItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(PrivacyItem Item) {
        this.privacyItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivacyItem itemValue = this.privacyItem;
        int itemLabelInt = 0;

        if ((dirtyFlags & 3) != 0) {
            // A null item yields resource id 0, which is still passed to setTextWithResource.
            itemLabelInt = (itemValue != null) ? itemValue.getResId() : 0;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.setTextWithResource(this.privacyButton, itemLabelInt, null);
        }
    }

    private PrivacyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single mapped slot is the root itself, so privacyButton is the root text view; its
        // layout tag is cleared before the root is tagged with this binding.
        super(bindingComponent, root, 0
                , bindings[0] == null
                ? null
                : (MaterialTextView) bindings[0]
        );
        this.privacyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
