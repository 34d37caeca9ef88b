/*
 * Binds a StatsViewModel to a stats screen whose ConstraintLayout holds two included layouts. The
 * view model is handed to the stats child binding. The other child shows fixed icon and message
 * resources, is visible only while loading is not true, and asks the view model to refresh when
 * tapped. The loading StateFlow is observed through ViewDataBindingKtx. Invalidation, pending
 * checks, the lifecycle owner and rebinding all pass down to both children, so parent and children
 * update in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.ViewBindings;
import app.core.ResIdsFirst;
import app.core.ResIdsSixth;
import app.core.ResIdsThird;
import com.qualalin.filmograph.base.LoadingViewModel;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds a StatsViewModel to a layout that includes layout_stats (includedSecond) and
 * layout_full_page_lock (includedFirst). Dirty bits: 0x1 and 0x2 the two included bindings, 0x4
 * the loading StateFlow, 0x8 the view model, 0x10 a full invalidation.
 */
public class StatsFragmentBinding2 extends StatsBinding implements com.qualalin.filmograph.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root scroll view at 0, the ConstraintLayout at 1 and the two included
        // roots at 2 and 3. setIncludes tells mapBindings that slot 1 holds both includes, with
        // their layout resources in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_stats", "layout_full_page_lock"},
            new int[] {2, 3},
            new int[] {ResIdsThird.layout_stats,
                ResIdsThird.layout_full_page_lock});
        // No view is located by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    private long mDirtyFlags = -1L;
    public StatsFragmentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatsFragmentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 3 local observable fields: the two child bindings and the loading StateFlow.
        super(bindingComponent, root, 3
            , (CounterLayoutBinding) bindings[3]
            , (StatsScreenBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Registering the children as contained bindings lets their rebind requests go through
        // this parent.
        setContainedBinding(this.includedFirst);
        setContainedBinding(this.includedSecond);
        this.scrollView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings (0x1c, 0x10, 0x18). The children are
                // invalidated too, so their own views rebind in the same pass.
                mDirtyFlags = 0x10L;
        }
        includedSecond.invalidateAll();
        includedFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, since executeBindings flushes both children.
        if (includedSecond.hasPendingBindings()) {
            return true;
        }
        if (includedFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((com.qualalin.filmograph.ui.stats.StatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualalin.filmograph.ui.stats.StatsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseStats((StatsScreenBinding) object, fieldId);
            case 1 :
                return onChangeEmptyState((CounterLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseStats(StatsScreenBinding BaseStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(CounterLayoutBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(StateFlow<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A new loading value sets 0x4, which matches only the 0x1c mask, so just includedFirst's
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so their observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedSecond.setLifecycleOwner(lifecycleOwner);
        includedFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<java.lang.Boolean> viewModelLoading = null;
        int emptyStateMessageRes = 0;
        boolean viewModelLoadingValueNot = false;
        int emptyStateIconRes = 0;
        java.lang.Boolean viewModelLoadingValue = null;
        com.qualalin.filmograph.ui.stats.StatsViewModel viewModel = this.viewModel;

        // 0x1c covers loading, the view model or a full invalidation; a new view model
        // re-registers slot 2 on its own loading StateFlow.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLoading);


                // safeUnbox turns a null into false, so a missing view model, StateFlow or value
                // makes viewModelLoadingValueNot true.
                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                // read !viewModel.loading.value
                viewModelLoadingValueNot = !ViewDataBinding.safeUnbox(viewModelLoadingValue);
            // The icon and message resources are constants, so they are read and pushed only on
            // full invalidation.
            if((dirtyFlags & 0x10L) != 0) {
                // read ResIdsFirst.ic_status_error
                emptyStateIconRes = ResIdsFirst.ic_status_error;
                // read ResIdsSixth.error
                emptyStateMessageRes = ResIdsSixth.error;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener and resources are set once per full invalidation; later loading or view
            // model changes skip this block.
            this.includedFirst.getRoot().setOnClickListener(mClickCallback);
            this.includedFirst.setTotal(emptyStateIconRes);
            this.includedFirst.setCount(emptyStateMessageRes);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: loading emits true, so dirty is 0x4 and 0x4 & 0x1c is non-zero, and the
            // root receives false. 0x4 & 0x18 is zero, so includedSecond keeps its view model.
            ViewBindings.setVisibleIf(this.includedFirst.getRoot(), viewModelLoadingValueNot);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includedSecond.setViewModel(viewModel);
        }
        // Children are flushed last, so the view model set just above reaches their views in this
        // same pass.
        executeBindingsOn(includedSecond);
        executeBindingsOn(includedFirst);
    }
    /**
     * Receives clicks from mClickCallback, which the constructor creates with source id 1 and the
     * first pass attaches to includedFirst's root. sourceId is not checked because that is the
     * only source.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoadingViewModel viewModel = this.viewModel;



        // A null view model turns the click into a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestRefresh();
        }
    }
}
