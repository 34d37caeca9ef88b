/*
 * Binds a single ShimmerFrameLayout root on top of ShimmerListBinding. A LoadState given as
 * variable 9 is stored in the inherited pagingData field but feeds no view, so each binding pass
 * only resets the dirty flags.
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
public class ShimmerPagingBinding extends ShimmerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ShimmerPagingBinding(DataBindingComponent component, View root) {
        // Without an id map, the one-slot array holds only the tagged root shimmer layout.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private ShimmerPagingBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 0 local fields: there is nothing to observe, so onFieldChange always returns false.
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
            // Bit 2 only keeps hasPendingBindings true until the first binding pass clears it.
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
        // Only stores the state; with no dirty bit or rebind request, no view is updated.
        this.pagingData = pagingData;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
