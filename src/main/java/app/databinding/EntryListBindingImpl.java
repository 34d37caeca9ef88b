/*
 * Drives the entry-list screen from a BaseEntryViewModel. Setters and observed changes set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The included page-lock binding is wired in
 * as a child, so invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to it. Its visibility follows a Boolean StateFlow taken from the view model, and clicks on it
 * ask the view model to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.binding.RecyclerSpacingBindings;
import app.binding.ViewBindings;
import app.core.ResIdsFirst;
import app.core.ResIdsSecond;
import app.core.ResIdsSixth;
import app.core.ResIdsThird;

import com.qualalin.filmograph.base.LoadingViewModel;
import com.qualalin.filmograph.ui.entryList.BaseEntryViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

import kotlinx.coroutines.flow.StateFlow;

public class EntryListBindingImpl extends EntryListBinding implements com.qualalin.filmograph.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots; the root in slot 0 includes layout_full_page_lock, whose binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"layout_full_page_lock"}
                , new int[]{3}
                , new int[]{ResIdsThird.layout_full_page_lock});
        sViewsWithIds = new SparseIntArray();
        // The header is looked up by id into slot 2.
        sViewsWithIds.put(ResIdsSecond.entryListHeader, 2);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Click listener with source id 1; its clicks come back through _internalCallbackOnClick.
     */
    private final View.OnClickListener clickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public EntryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EntryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the page-lock binding and 1 for the StateFlow read in
        // executeBindings. The header slot is wrapped only when present, so emptyStateBinding may
        // be null.
        super(bindingComponent, root, 2
                , bindings[2] != null ? IconTitleRowBinding.bind((View) bindings[2]) : null
                , (CounterLayoutBinding) bindings[3]
                , (SkeletonRecyclerView) bindings[1]
        );
        setContainedBinding(this.pageLockBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skeletonList.setTag(null);
        setRootTag(root);
        this.clickListener = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 1);
        // Invalidate bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included page-lock binding has work left.
        if (this.pageLockBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 marks a full refresh. Assigning instead of ORing replaces the initial -1L
            // and any earlier bits, and 0x10 still makes executeBindings run every step.
            mDirtyFlags = 0x10L;
        }
        this.pageLockBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                        Object object,
                        int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePageLock((CounterLayoutBinding) object, fieldId);
            case 1:
                return onChangeEntryData((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageLock(CounterLayoutBinding PageLock, int fieldId) {
        // Field id 0 means the whole object changed; finer property changes are ignored and return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeEntryData(StateFlow entryData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Assign data binding lifecycle owner and its dependencies (if available)
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The included binding gets the same owner, so its observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(owner);
        // Dependant data binding.
        this.pageLockBinding.setLifecycleOwner(owner);
    }

    /**
     * Sets the variable with the given id; returns false if the id is not known to this binding.
     */
    @Override
    public boolean setVariable(int variableId,
                     Object variable) {
        boolean variableSet = true;
        // Id 1 is accepted but setHandler keeps nothing, id 15 sets the view model, and any other
        // id returns false.
        if (1 == variableId) {
            setHandler(variable);
        } else if (15 == variableId) {
            setEntryViewModel((BaseEntryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(Object Handler) {}

    public void setEntryViewModel(BaseEntryViewModel EntryViewModel) {
        this.entryViewModel = EntryViewModel;
        synchronized (this) {
            // Bit 0x8 falls inside the 0x1a mask, so a new view model re-reads its flow and the
            // page-lock visibility but skips the one-time setup under 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Executes the data binding's business logic and updates the layout with new data values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BaseEntryViewModel entryViewModel = this.entryViewModel;
        int pageLockTextRes = 0;
        int pageLockImageRes = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEntryViewModelEntryDataE = false;
        Boolean entryViewModelEntryDataEGetValue = null;

        // Resource ids and the click and spacing setup are applied only on a full refresh (bit
        // 0x10).
        if ((dirtyFlags & 0x10L) != 0) {
            pageLockTextRes = ResIdsSixth.page_lock_message;
            pageLockImageRes = ResIdsFirst.page_lock_icon;
        }
        // 0x1a = 0x10 | 0x08 | 0x02, meaning a full refresh, a new view model or a flow emission.
        // A page-lock change alone skips this: flags 0x1 give 0x1 & 0x1a = 0.
        if ((dirtyFlags & 0x1aL) != 0) {
            StateFlow entryViewModelEntryData = null;
            if (entryViewModel != null) {
                // read entryViewModel.entryData
                entryViewModelEntryData = entryViewModel.isScroller();
            }
            // Points the observation on local field 1 at the current flow, so its emissions reach
            // onFieldChange with id 1 and set bit 0x2.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, entryViewModelEntryData);
            if (entryViewModelEntryData != null) {
                // read entryViewModel.entryData.getValue()
                entryViewModelEntryDataEGetValue = (Boolean) entryViewModelEntryData.getValue();
            }

            // safeUnbox turns a null Boolean into false, so a missing view model, flow or value
            // all count as false.
            androidxDatabindingViewDataBindingSafeUnboxEntryViewModelEntryDataE = ViewDataBinding.safeUnbox(entryViewModelEntryDataEGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.pageLockBinding.getRoot().setOnClickListener(this.clickListener);
            this.pageLockBinding.setTotal(pageLockImageRes);
            this.pageLockBinding.setCount(pageLockTextRes);
            // A grid spacing of 16 is applied once per full refresh.
            RecyclerSpacingBindings.setGridSpacing(this.skeletonList, 16);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The page lock is shown when the flow value is false or unavailable and hidden when
            // it is true.
            ViewBindings.setVisibleIf(this.pageLockBinding.getRoot(), !androidxDatabindingViewDataBindingSafeUnboxEntryViewModelEntryDataE);
        }
        // Runs the included binding's pending work after its variables were set above.
        executeBindingsOn(this.pageLockBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        // Copies the field into a local so the null check and the call use the same reference;
        // with no view model the click does nothing.
        final LoadingViewModel viewModel = entryViewModel;
        if (viewModel != null) {
            viewModel.requestRefresh();
        }
    }
}
