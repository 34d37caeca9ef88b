/*
 * Binds a shimmer placeholder layout whose root is a ShimmerFrameLayout holding a card; it watches
 * nothing and has no expressions to evaluate. A LoadState can be set through variable id 9 but is
 * only stored. executeBindings merely clears the dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ResIdsSecond;

public class PagedShimmerBindingImpl extends ShimmerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the shimmerCard id to slot 1 so mapBindings can find the card by id; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResIdsSecond.shimmerCard, 1);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public PagedShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PagedShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: nothing is registered, and onFieldChange returns false in every
        // case.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        this.shimmer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (9 == variableId) {
                setPagingData((androidx.paging.LoadState) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the state without setting a dirty bit or requesting a rebind; executeBindings does
     * not read it.
     */
    public void setPagingData(androidx.paging.LoadState PagingData) {
        this.pagingData = PagingData;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; with no expressions, there is nothing to apply to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
