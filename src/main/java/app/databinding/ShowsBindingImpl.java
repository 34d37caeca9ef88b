/*
 * Binds the shows layout, whose only mapped views are a LinearLayout root and the skeleton list
 * found by id. No view reads binding values: invalidateAll sets bit 0x2 and requests a rebind, and
 * executeBindings just clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.ui.main.shows.ShowsViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

import app.core.ResIdsSecond;

public class ShowsBindingImpl extends ShowsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIdsSecond.showsSkeletonList, 1);
    }

    // views
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ShowsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root in slot 0 and the skeleton list in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShowsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (SkeletonRecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidate bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L; hasPendingBindings stays true from here until
            // executeBindings clears the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                        Object object,
                        int fieldId) {
        return false;
    }
    /**
     * Sets the variable with the given id; returns false if the id is not known to this binding.
     */
    @Override
    public boolean setVariable(int variableId,
                     Object variable) {
        boolean variableSet = true;
        // Id 15 sets the view model; other ids return false.
        if (15 == variableId) {
            setViewModel((ShowsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ShowsViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and this
        // class reads nothing from it.
        this.viewModel = ViewModel;
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
