/*
 * Binding for a shimmer placeholder card: the root ShimmerFrameLayout sits at slot 0 and a
 * MaterialCardView, found by id, at slot 1. It binds no expressions. Its only variable, a paging
 * LoadState under id 9, is stored and never read here. Construction clears the root tag and calls
 * invalidateAll, and executeBindings just resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.core.ResIdsSecond;

public class ShimmerCardBinding extends PagedShimmerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ResIdsSecond.cardView, 1);
    }

    public ShimmerCardBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShimmerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (ShimmerFrameLayout) bindings[0]);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 9 returns false, signalling the variable was not applied.
        if (9 == variableId) {
            setAdapter((androidx.paging.LoadState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the LoadState only, without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setAdapter(androidx.paging.LoadState adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
