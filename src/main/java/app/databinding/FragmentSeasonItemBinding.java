/*
 * Finds the progress bar and episode list by id and holds nothing to bind. Its dirty flags only
 * keep the rebind cycle going: invalidateAll sets one bit, and executeBindings clears it without
 * writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalin.filmograph.R;

/**
 * Binds fragment_season_item: the watched-progress bar and the episode list. It has no variables
 * and no binding expressions.
 */
public class FragmentSeasonItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2; slot 0 is the root, so mapBindings is asked for 3 entries.
        sViewsWithIds.put(R.id.countView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public final ProgressBar countView;
    public final RecyclerView recyclerView;

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSeasonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSeasonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange returns false for every change.
        super(bindingComponent, root, 0);
        this.countView = (ProgressBar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one pass that only clears the flags, so the views keep whatever the layout gave
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id while storing nothing, so no id is reported as
        // unknown here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work a pass does; hasPendingBindings returns false afterwards until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentSeasonItemBinding bind(View view) {
        // The cast holds only when the view was inflated from fragment_season_item.
        return (FragmentSeasonItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_season_item);
    }
}
