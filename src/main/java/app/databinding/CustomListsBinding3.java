/*
 * Binds a list screen whose root constraint layout holds a header row, a swipe-refresh list and
 * two included full-page layouts, login and lock. Each included layout is shown or hidden from a
 * StateFlow on the view model. mDirtyFlags records what changed: 1 and 2 for the included
 * bindings, 4 for the refreshing flow, 8 for the loading flow, 16 for a new view model and 32 for
 * full invalidation. executeBindings tests only the bits each view depends on. Clicks on the
 * included roots return through _internalCallbackOnClick with ids 1 and 2 and call the view model.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualalin.filmograph.base.LoadingViewModel;
import com.qualalin.filmograph.ui.userCustomLists.CustomListsViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

import app.binding.ViewBindings;
import app.core.ResIdsFirst;
import app.core.ResIdsSecond;
import app.core.ResIdsSixth;
import app.core.ResIdsThird;

public class CustomListsBinding3 extends ListScreenBinding implements com.qualalin.filmograph.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The two included layouts sit under the root at slot 0 and fill slots 2 and 3 of the
        // six-slot bindings array.
        includedLayouts.setIncludes(0, new String[]{"layout_full_page_login", "layout_full_page_lock"}, new int[]{2, 3}, new int[]{ResIdsThird.layout_full_page_login, ResIdsThird.layout_full_page_lock});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found only by id take the remaining slots 1, 4 and 5; the header at slot 1 is
        // wrapped with IconTitleRowBinding in the constructor.
        sparseIntArray.put(ResIdsSecond.header_layout, 1);
        sViewsWithIds.put(ResIdsSecond.swipe_refresh_layout, 4);
        sViewsWithIds.put(ResIdsSecond.recyclerView, 5);
    }

    public CustomListsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CustomListsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four ids handled in onFieldChange: 0 and 1 for the
        // included bindings, 2 and 3 for the two StateFlows.
        super(bindingComponent, root, 4, bindings[1] != null ? IconTitleRowBinding.bind((View) bindings[1]) : null, (CounterLayoutBinding) bindings[3], (CounterLayoutBinding) bindings[2], (SkeletonRecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        // Registers the included bindings as children so that their own changes reach this
        // binding.
        setContainedBinding(this.loginLayout);
        setContainedBinding(this.lockLayout);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // Each listener carries an id that _internalCallbackOnClick uses to choose the action;
        // both are created once and attached in executeBindings.
        this.mCallback2 = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 2);
        this.mCallback1 = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) of a registered field sets a bit; any other field
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoginState((CounterLayoutBinding) object, fieldId);
            case 1:
                return onChangeLockState((CounterLayoutBinding) object, fieldId);
            case 2:
                return onChangeShowFlag((kotlinx.coroutines.flow.StateFlow<Boolean>) object, fieldId);
            case 3:
                return onChangeOtherFlag((kotlinx.coroutines.flow.StateFlow<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoginState(CounterLayoutBinding LoginState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLockState(CounterLayoutBinding LockState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeShowFlag(kotlinx.coroutines.flow.StateFlow<Boolean> showFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeOtherFlag(kotlinx.coroutines.flow.StateFlow<Boolean> otherFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs both
        // at the end of its pass.
        if (this.lockLayout.hasPendingBindings()) {
            return true;
        }
        if (this.loginLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 passes every mask used in executeBindings (52, 56, 60), so the next pass
            // recomputes every value and reattaches both listeners.
            this.mDirtyFlags = 32L;
        }
        this.lockLayout.invalidateAll();
        this.loginLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this one, so their observation
        // follows the same lifecycle.
        this.lockLayout.setLifecycleOwner(lifecycleOwner);
        this.loginLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted.
        if (15 == variableId) {
            setViewModel((CustomListsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // app.databinding.ListScreenBinding
    public void setViewModel(CustomListsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int loadingMessage;
        int progressMessage;
        int notFoundIcon;
        boolean lockLayoutVisible;
        boolean loginLayoutVisible;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoadingViewModel loadingViewModel = this.mViewModel;
        // Bit 32 alone gates the resource ids and click listeners, so they are reset on
        // invalidation but not on view-model or flow changes.
        long j = dirtyFlags & 32;
        if (j != 0) {
            loadingMessage = ResIdsSixth.loading;
            progressMessage = ResIdsSixth.progress_message;
            notFoundIcon = ResIdsFirst.icon_not_found;
        } else {
            loadingMessage = 0;
            progressMessage = 0;
            notFoundIcon = 0;
        }
        // 60 is bits 4, 8, 16 and 32; 52 leaves out the loading bit and 56 the refreshing bit.
        // Example: after setViewModel, dirtyFlags is 16, both inner tests pass, and both flows are
        // read and registered again. If only the refreshing flow then emits, dirtyFlags is 4, so
        // only lockLayoutVisible is recomputed and the login visibility is left alone.
        if ((dirtyFlags & 60) != 0) {
            if ((dirtyFlags & 52) != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> showFlag = loadingViewModel != null ? loadingViewModel.getRefreshing() : null;
                // Registering again under local id 2 replaces any earlier flow, so a new view
                // model's flow is observed in place of the old one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, showFlag);
                // safeUnbox turns a null flow or null value into false, so without a view model
                // the lock layout is visible.
                lockLayoutVisible = !ViewDataBinding.safeUnbox(showFlag != null ? (Boolean) showFlag.getValue() : null);
            } else {
                lockLayoutVisible = false;
            }
            if ((dirtyFlags & 56) != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> otherFlag = loadingViewModel != null ? loadingViewModel.getLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, otherFlag);
                // Same rule for the loading flow: a null flow or value leaves the login layout
                // visible.
                loginLayoutVisible = !ViewDataBinding.safeUnbox(otherFlag != null ? (Boolean) otherFlag.getValue() : null);
            } else {
                loginLayoutVisible = false;
            }
        } else {
            loginLayoutVisible = false;
            lockLayoutVisible = false;
        }
        // Both included layouts share the not-found icon and get different message resources.
        if (j != 0) {
            this.loginLayout.getRoot().setOnClickListener(this.mCallback2);
            this.loginLayout.setTotal(notFoundIcon);
            this.loginLayout.setCount(loadingMessage);
            this.lockLayout.getRoot().setOnClickListener(this.mCallback1);
            this.lockLayout.setTotal(notFoundIcon);
            this.lockLayout.setCount(progressMessage);
        }
        // Visibility is applied under the same masks used to compute it, so the false default from
        // a skipped branch never reaches a view.
        if ((56 & dirtyFlags) != 0) {
            ViewBindings.setVisibleIf(this.loginLayout.getRoot(), loginLayoutVisible);
        }
        if ((dirtyFlags & 52) != 0) {
            ViewBindings.setVisibleIf(this.lockLayout.getRoot(), lockLayoutVisible);
        }
        // These run on every pass. Bits 1 and 2 are never tested above, so changes inside the
        // included bindings are applied here.
        ViewDataBinding.executeBindingsOn(this.lockLayout);
        ViewDataBinding.executeBindingsOn(this.loginLayout);
    }

    @Override // callback.com.qualalin.filmograph.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int _internal_callbackid_1, android.view.View message) {
        // Id 1 is the lock layout root and id 2 the login layout root; with a null view model the
        // click does nothing.
        if (_internal_callbackid_1 == 1) {
            LoadingViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.requestDismiss();
            }
        } else if (_internal_callbackid_1 == 2) {
            LoadingViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                viewModel2.requestRefresh();
            }
        }
    }
}
