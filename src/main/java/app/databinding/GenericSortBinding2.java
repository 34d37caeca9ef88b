/*
 * Binds the sort screen layout through GenericSortBaseBinding. The constructor maps the root's
 * views into a three-slot array, hands them to the superclass, then marks the binding dirty and
 * requests a rebind. No fields are observed and no values are applied, so executeBindings only
 * clears the flags, and hasPendingBindings reports false once that first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.qualalin.filmograph.ui.genericSort.GenericSortViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

import app.core.ResIdsSecond;

public class GenericSortBinding2 extends GenericSortBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings places the recycler in slot 1 and the button in slot 2, and the private
        // constructor casts those slots accordingly; slot 0 is cast to the root LinearLayout.
        sViewsWithIds.put(ResIdsSecond.sortRecyclerView, 1);
        sViewsWithIds.put(ResIdsSecond.sortButton, 2);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 2 before
     * any pass runs.
     */
    private long dirtyFlags = -1;

    public GenericSortBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private GenericSortBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0
                , (LinearLayout) objects[0]
                , (MaterialButton) objects[2]
                , (SkeletonRecyclerView) objects[1]
        );
    this.layout.setTag(null);
    setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        this.dirtyFlags = 2L;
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
        // Id 15 is the only variable accepted; any other id returns false, so the caller can tell
        // it was not applied.
        if (15 == variableId) {
            setViewModel((GenericSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(GenericSortViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
