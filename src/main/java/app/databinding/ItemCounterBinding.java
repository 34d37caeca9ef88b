/*
 * Binds a counter row whose root views arrive as an array, with roots[0] passed on as the main
 * root. The total selects the image on the end icon through the binding component's image
 * bindings, and the count supplies the text resource for the label. Each setter raises its own
 * dirty bit and requests a rebind. executeBindings snapshots and clears the flags, then updates
 * only the views whose own bit or the invalidate-all bit is set. The start icon and the action
 * button are mapped but never changed here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;
import app.binding.ViewBindings;

import app.core.ResIdsSecond;

import com.google.android.material.button.MaterialButton;

public class ItemCounterBinding extends CounterLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // Views without binding expressions, mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIdsSecond.iconStart, 3);
        sViewsWithIds.put(ResIdsSecond.actionButton, 4);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is count, 0x2 is total and 0x4 is invalidate all; -1 sets every bit, so the first
     * pass updates both views.
     */
    private long mDirtyFlags = -1L;

    public ItemCounterBinding(
            DataBindingComponent bindingComponent,
            View[] roots
    ) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 sets count and id 2 sets total; a non-Integer value for either fails the cast with
        // ClassCastException.
        if (13 == variableId) {
            setCount((Integer) variable);
        } else if (2 == variableId) {
            setTotal((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotal(Integer total) {
        this.total = total;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = this.count;
        Integer total = this.total;

        // For example, after setTotal alone the flags are 0x2: 0x2 & 0x6 is nonzero, so the end
        // icon updates, while 0x2 & 0x5 is 0, so the label is left alone. After invalidateAll
        // (0x4) both masks match.
        long dirtyFlagsCount = dirtyFlags & 0x5L;
        long dirtyFlagsTotal = dirtyFlags & 0x6L;

        if (dirtyFlagsTotal != 0) {
            mBindingComponent.getImageBindings().setImageResource(this.iconEnd, total);
        }
        if (dirtyFlagsCount != 0) {
            ViewBindings.setTextWithResource(this.label, count, null);
        }
    }

    private ItemCounterBinding(
            DataBindingComponent bindingComponent,
            View[] roots,
            Object[] bindings) {
        // The start icon (3) and the button (4) take the slots given in the id table; the end icon
        // and the label take slots 1 and 2, and slot 0 is the root layout.
        super(bindingComponent, roots[0], 0
                , (MaterialButton) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Checks up front that a binding component supplying ImageBindings was given, since
        // executeBindings reads the image bindings from mBindingComponent.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconEnd.setTag(null);
        this.label.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

}
