/*
 * Binds a layout whose only view is a ShimmerFrameLayout, which is also its root. It accepts a
 * LoadState as variable 9 and keeps it in the superclass's pagingData field but uses it in no
 * expression, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Generated binding for a shimmer placeholder layout.
 */
public class ShimmerListBinding2 extends ShimmerGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ShimmerListBinding2(DataBindingComponent component, View root) {
        // There is no id map, so the single-slot array only holds the tagged root shimmer layout
        // at index 0.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private ShimmerListBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, and onFieldChange always returns false.
        super(component, root, 0, (ShimmerFrameLayout) bindings[0]);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, and it is kept only so that hasPendingBindings reports
            // work until the first bind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (9 == variableId) {
            setPagingData((androidx.paging.LoadState) variable);
            handled = true;
        }
        return handled;
    }

    public void setPagingData(androidx.paging.LoadState pagingData) {
        // Only stores the state: no dirty bit, notification or rebind follows, so the layout does
        // not react to a new state.
        this.pagingData = pagingData;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
