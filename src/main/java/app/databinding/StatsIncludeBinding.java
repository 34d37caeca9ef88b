/*
 * Wraps an included stats layout inside a root LinearLayout and passes its view model and
 * lifecycle down to it. sIncludes declares the include at slot 1, mapBindings creates its
 * StatsScreenBinding, and the constructor registers it as a contained binding. setViewModel marks
 * bit 0x2, a change reported by the included binding marks 0x1, and invalidateAll marks 0x4 and
 * also invalidates the child. executeBindings hands the view model down when 0x2 or 0x4 is set,
 * then runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qualalin.filmograph.ui.stats.StatsViewModel;

import app.core.ResIdsThird;

public class StatsIncludeBinding extends StatsBinding3 {

    /**
     * Two slots: the root at 0 and the layout_stats include at 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds;
    // 0x1: stats section, 0x2: view model, 0x4: full rebind
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_stats"}, new int[]{1}, new int[]{ResIdsThird.layout_stats});
        sViewsWithIds = null;
    }

    public StatsIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StatsIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included stats binding, as routed in onFieldChange.
        super(bindingComponent, root, 1, (StatsScreenBinding) bindings[1]);
        setContainedBinding(this.statsSection);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Also true while only the included section has pending work.
        if (statsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full rebind refreshes both levels.
        statsSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((StatsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StatsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included section gets the same owner, so its observers follow the same lifecycle as
        // this binding's.
        statsSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStatsLayout((StatsScreenBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatsLayout(StatsScreenBinding statsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StatsViewModel viewModel = this.viewModel;
        // 0x6 covers a new view model and a full rebind; a change reported only by the child (0x1)
        // skips this and just runs the child's bindings.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.statsSection.setViewModel(viewModel);
        }
        // Runs on every pass, after the view model is pushed, so the child's rebind sees the new
        // model.
        executeBindingsOn(statsSection);
    }
}
