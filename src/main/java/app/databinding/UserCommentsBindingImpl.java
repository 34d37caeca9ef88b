/*
 * Binds the user comments screen: a root ConstraintLayout with an included status row, a
 * swipe-refresh container, a skeleton list and two included full-page counter layouts for login
 * and lock. The view model's getRefreshing and getLoading StateFlows are observed as local fields
 * 2 and 3 and decide whether the lock and login layouts are shown. Full rebinds also give each
 * layout its color, its message and its click listener. Clicks reach _internalCallbackOnClick
 * through two generated OnClickListener instances, which map source ids to requestRefresh or
 * requestDismiss. Invalidation, lifecycle owner and pending state are also passed on to both
 * included layouts.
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

import app.binding.ViewBindings;
import com.qualalin.filmograph.base.LoadingViewModel;
import com.qualalin.filmograph.ui.userComments.UserCommentsViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;
import app.core.ResIdsFirst;
import app.core.ResIdsSecond;
import app.core.ResIdsSixth;
import app.core.ResIdsThird;

public class UserCommentsBindingImpl extends UserCommentsBinding implements com.qualalin.filmograph.generated.callback.OnClickListener.Listener {

    /**
     * Six slots: root 0, status row 1 by id, the two full-page includes at 2 and 3, swipe refresh
     * 4 and skeleton list 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    // 0x1, 0x2: included layouts; 0x4, 0x8: view model states; 0x10: view model; 0x20: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    /**
     * mCallback1 carries source id 2 (requestRefresh) and goes on the login layout root;
     * mCallback2 carries source id 1 (requestDismiss) and goes on the lock layout root.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_full_page_login", "layout_full_page_lock"}, new int[]{2, 3},
                new int[]{ResIdsThird.layout_full_page_login, ResIdsThird.layout_full_page_lock});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIdsSecond.includedStatusLayout, 1);
        sViewsWithIds.put(ResIdsSecond.swipeRefresh, 4);
        sViewsWithIds.put(ResIdsSecond.skeletonList, 5);
    }

    public UserCommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Each of the four change handlers sets its own bit only for field id 0, matching the local
     * field ids routed in onFieldChange.
     */
    private boolean onChangeLoginLayout(CounterLayoutBinding loginLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLockLayout(CounterLayoutBinding lockLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoginState(kotlinx.coroutines.flow.StateFlow<Boolean> loginState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLockState(kotlinx.coroutines.flow.StateFlow<Boolean> lockState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included layout makes this binding pending too.
        if (lockLayout.hasPendingBindings()) {
            return true;
        }
        if (loginLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of both visibility masks in executeBindings, so a full rebind
            // re-registers both StateFlows and recomputes both visibilities.
            mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well; their bindings run through executeBindingsOn at
        // the end of executeBindings.
        lockLayout.invalidateAll();
        loginLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoginLayout((CounterLayoutBinding) object, fieldId);
            case 1:
                return onChangeLockLayout((CounterLayoutBinding) object, fieldId);
            case 2:
                return onChangeLoginState((kotlinx.coroutines.flow.StateFlow<Boolean>) object, fieldId);
            case 3:
                return onChangeLockState((kotlinx.coroutines.flow.StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both includes so their observers use the same lifecycle.
        lockLayout.setLifecycleOwner(lifecycleOwner);
        loginLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; setViewModel notifies under the same id.
        if (15 == variableId) {
            setViewModel((UserCommentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field at click time, so the current model is the one called; with a null model
        // the click does nothing.
        LoadingViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.requestDismiss();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.requestRefresh();
                }
                break;
            }
        }
    }

    /**
     * Bit 0x10 lies inside both 0x34 and 0x38, so a new model re-registers both flows against its
     * own StateFlows.
     */
    public void setViewModel(UserCommentsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoadingViewModel viewModel = this.viewModel;
        // Resource ids are read only on a full rebind; the zeros used otherwise are never applied,
        // because the included layouts receive them only under the same condition.
        long fullRebind = 0x20L & dirtyFlags;
        int fullPageColor;
        int loginMessage;
        int lockMessage;
        if (fullRebind != 0L) {
            fullPageColor = ResIdsFirst.fullPageColor;
            loginMessage = ResIdsSixth.fullPageLoginMessage;
            lockMessage = ResIdsSixth.fullPageLockMessage;
        } else {
            fullPageColor = 0;
            loginMessage = 0;
            lockMessage = 0;
        }
        boolean lockLayoutVisible;
        boolean loginLayoutVisible;
        // 0x3c means any of loginState (0x4), lockState (0x8), view model (0x10) or full rebind
        // (0x20); outside it neither visibility is recomputed.
        if ((dirtyFlags & 0x3cL) != 0L) {
            // 0x34 means the refreshing flow changed, the model changed or a full rebind is
            // running; the loading case below uses 0x38 the same way with 0x8.
            if ((dirtyFlags & 0x34L) != 0L) {
                kotlinx.coroutines.flow.StateFlow<Boolean> loginState;
                if (viewModel != null) {
                    loginState = viewModel.getRefreshing();
                } else {
                    loginState = null;
                }
                // Moves local field 2 to the current model's getRefreshing flow; a null flow drops
                // the old registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loginState);
                // safeUnbox turns null into false, so with no model or no value the lock layout is
                // shown (!false = true); a refreshing value of true hides it.
                lockLayoutVisible = !ViewDataBinding.safeUnbox(loginState != null ? (Boolean) loginState.getValue() : null);
            } else {
                lockLayoutVisible = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                kotlinx.coroutines.flow.StateFlow<Boolean> lockState;
                if (viewModel != null) {
                    lockState = viewModel.getLoading();
                } else {
                    lockState = null;
                }
                // Moves local field 3 to the getLoading flow under the same rules.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, lockState);
                // Same rule as above: loading true hides the login layout, while null or false
                // shows it.
                loginLayoutVisible = !ViewDataBinding.safeUnbox(lockState != null ? (Boolean) lockState.getValue() : null);
            } else {
                loginLayoutVisible = false;
            }
        } else {
            loginLayoutVisible = false;
            lockLayoutVisible = false;
        }
        if (fullRebind != 0L) {
            // Both included layouts get the same color and their own message, each with the
            // listener described at the callback fields.
            loginLayout.getRoot().setOnClickListener(mCallback1);
            loginLayout.setTotal(fullPageColor);
            loginLayout.setCount(loginMessage);
            lockLayout.getRoot().setOnClickListener(mCallback2);
            lockLayout.setTotal(fullPageColor);
            lockLayout.setCount(lockMessage);
        }
        // Each visibility is written only when its own mask matches, so a change in one flow
        // leaves the other layout alone; for example, dirtyFlags 0x4 matches 0x34 but not 0x38.
        if ((dirtyFlags & 0x38L) != 0L) {
            ViewBindings.setVisibleIf(loginLayout.getRoot(), loginLayoutVisible);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            ViewBindings.setVisibleIf(lockLayout.getRoot(), lockLayoutVisible);
        }
        // Child bindings run last, so the values set on them above are applied in this pass.
        executeBindingsOn(lockLayout);
        executeBindingsOn(loginLayout);
    }

    private UserCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 and 1 for the two counter layouts and 2 and 3 for the StateFlows.
        // The status row is bound from its view when present, otherwise it is null.
        super(bindingComponent, root, 4,
                bindings[1] != null ? IconTitleRowBinding.bind((View) bindings[1]) : null,
                (CounterLayoutBinding) bindings[3], (CounterLayoutBinding) bindings[2],
                (SkeletonRecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4]);
        setContainedBinding(loginLayout);
        setContainedBinding(lockLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so both listeners exist when the first full rebind
        // attaches them.
        mCallback1 = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
}
