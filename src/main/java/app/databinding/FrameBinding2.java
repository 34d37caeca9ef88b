/*
 * Binds a layout whose only mapped view is the root FrameLayout and which has no variables or
 * observable fields. Construction clears the root's binding tag, invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings only clears the flags, so hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding2 extends PlainBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sparseIds = null;

    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public FrameBinding2(DataBindingComponent rootBindingComponent, View root) {
        // Uses one slot, index 0, for the root FrameLayout; no ID map is needed.
        this(rootBindingComponent, root, mapBindings(rootBindingComponent,
                root, 1, includes, sparseIds));
    }

    private FrameBinding2(DataBindingComponent rootBindingComponent, View root,
                        Object[] bindings) {
        super(rootBindingComponent, root, 0
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts every variable id and stores nothing, returning true whatever the id or value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
