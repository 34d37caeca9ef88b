/*
 * Binds a list screen made of a root LinearLayout, an optional header row and a
 * SkeletonRecyclerView. The constructor wraps the header view with IconTitleRowBinding when it
 * exists and hands both to the superclass. The only view write happens in executeBindings under
 * the all-views bit 0x4, which invalidateAll sets; it applies a fixed grid spacing value of 16 to
 * the list. The view model and listener setters change no dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.RecyclerSpacingBindings;
import app.core.ResIdsSecond;

import com.qualalin.filmograph.ui.remoteList.RemoteListViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

import listener.RemoteListListener;

public class RemoteListBindingImpl extends RemoteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResIdsSecond.listHeader, 2);
    }
    // views
    private final LinearLayout mboundView0;

    // things that can be dirty
    private long mDirtyFlags = -1;

    public RemoteListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root, 1 the list, and 2 the view found by the
        // listHeader id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? IconTitleRowBinding.bind((View) bindings[2]) : null
            , (SkeletonRecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skeletonList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener and id 15 the view model; both report true, and other ids return
        // false.
        if (1 == variableId) {
            setListener((RemoteListListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((RemoteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteListViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.viewModel = ViewModel;
    }
    public void setListener(@Nullable RemoteListListener Listener) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            RecyclerSpacingBindings.setGridSpacing(this.skeletonList, 16);
        }
    }
}
