/*
 * Binds the paged item layout, whose root is a loading view wrapping a card. The LoadState
 * variable can be set but no view reads it, so rebinding only clears the dirty flags.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class PagedItemsBindingImpl extends PagedItemsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Slot 1 is the card; slot 0 is the root loading view.
        sViewsWithIds.put(R.id.paged_item_card, 1);
    }

    private long mDirtyFlags = -1L;

    public PagedItemsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
        
            mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private PagedItemsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        this.loadingView.setTag(null);
        setRootTag(view);
        // Flag 0x2 makes one pass pending, and that pass only resets the flags.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 is the paging data; any other id returns false.
        if (9 == variableId) {
            setPagingData((androidx.paging.LoadState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only; no dirty bit or rebind follows, so views are untouched.
     */
    @Override
    public void setPagingData(androidx.paging.LoadState PagingData) {
        this.mPagingData = PagingData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
