/*
 * Binds the layout that wraps the skeleton list of movies; it has no binding expressions, so it
 * only hands the inflated views to its superclass and keeps a MoviesViewModel reference. Its dirty
 * flags exist only so that hasPendingBindings is true until the first executeBindings, which just
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ResIdsSecond;

import com.qualalin.filmograph.ui.main.movies.MoviesViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

/**
 * Generated binding for the movies skeleton RecyclerView layout.
 */
public class MoviesSkeletonBinding extends MoviesFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView has an id but no expression, so mapBindings places it at slot 1 of the
        // 2-slot array.
        sViewsWithIds.put(ResIdsSecond.moviesRecyclerView, 1);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout container;

    public MoviesSkeletonBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private MoviesSkeletonBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(component, root, 0, (SkeletonRecyclerView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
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
            // Bit 2 alone marks a full rebind; executeBindings clears it without touching any
            // view.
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
        if (15 == variableId) {
            setViewModel((MoviesViewModel) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(MoviesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
