/*
 * Binds the rating list screen's view model to its views through two observable fields: the
 * signed-in user and the load state. The user decides whether the login button shows and which
 * message the empty view carries. The load state goes to adapters that set the visibility of the
 * empty view and the progress bar. Separate dirty bits let a change in one field refresh only the
 * views that depend on it, while a new view model or invalidateAll refreshes both. executeBindings
 * takes and clears the bits under the lock, then re-reads, re-registers and applies the values.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.ratingList.RatingListViewModel;

public class ActivityRatingListBindingImpl extends ActivityRatingListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id take slots 4 to 7, after the four tagged views in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.srl_rated_list, 6);
        sViewsWithIds.put(R.id.rv_rating_list, 7);
    }
    @NonNull
    private final ProgressBar loadingView;

    public ActivityRatingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root, 1 emptyView, 2 btnLogin and 3 loadingView, then 4 to 7 from
        // sViewsWithIds; 8 is the array size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRatingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the user field and 1 for the data state field.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.btnLogin.setTag(null);
        this.emptyView.setTag(null);
        // The progress bar has no public handle; only executeBindings uses it.
        this.loadingView = (ProgressBar) bindings[3];
        this.loadingView.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both the 0xd and the 0xe masks, so a full invalidation
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        // This is the same id 6 that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (6 == variableId) {
            setViewModel((RatingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RatingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 also sits in both masks, so swapping the view model re-reads both the user
            // and the data state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls in executeBindings.
                return onChangeViewModelUser((androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.UserEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelDataState((androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState>) object, fieldId);
        }
        return false;
    }
        private boolean onChangeViewModelUser(androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.UserEntity> ViewModelUser, int fieldId) {
            // A set() on the ObservableField arrives as field id 0; returning true tells the base
            // class to rebind.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelDataState(androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState> ViewModelDataState, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a field change during this pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.UserEntity> viewModelUser = null;
        androidx.databinding.ObservableField<com.qualalin.filmograph.repo.DataState> viewModelDataState = null;
        com.qualalin.filmograph.repo.DataState viewModelDataStateGet = null;
        com.qualalin.filmograph.ui.ratingList.RatingListViewModel viewModel = mViewModel;
        java.lang.String emptyViewAndroidStringNoRatedMoviesEmptyViewAndroidStringPleaseLogin = null;
        boolean viewModelUserNull = false;
        com.qualalin.filmograph.db.entities.UserEntity viewModelUserGet = null;

        // The masks are 0xd for user, view model and full refresh, and 0xe for data state, view
        // model and full refresh. Example: if only the user changed, dirtyFlags is 0x1. Then 0x1 &
        // 0xd is nonzero, so the user block runs, while 0x1 & 0xe is zero, so the data state is
        // neither re-read nor applied again.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    // Also called with null, so a listener left on a previous view model's field
                    // is removed.
                    updateRegistration(0, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.get()
                        viewModelUserGet = viewModelUser.get();
                    }


                    // read viewModel.user.get() == null
                    viewModelUserNull = (viewModelUserGet) == (null);
                // Records which branch of the null test was taken, as bits 0x20 and 0x10 named in
                // the mapping below.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelUserNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.user.get() == null ? @string/please_login : @string/no_rated_movies
                    emptyViewAndroidStringNoRatedMoviesEmptyViewAndroidStringPleaseLogin = ((viewModelUserNull) ? (emptyView.getResources().getString(R.string.please_login)) : (emptyView.getResources().getString(R.string.no_rated_movies)));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataState
                        viewModelDataState = viewModel.getDataState();
                    }
                    // Slot 1 follows the same null rule as the user registration.
                    updateRegistration(1, viewModelDataState);


                    if (viewModelDataState != null) {
                        // read viewModel.dataState.get()
                        viewModelDataStateGet = viewModelDataState.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.btnLogin, viewModelUserNull);
            // With no view model or no signed-in user, the login button receives true and the
            // empty view shows the please_login string; with a user, it shows no_rated_movies.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, emptyViewAndroidStringNoRatedMoviesEmptyViewAndroidStringPleaseLogin);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both adapters take the same state, which is null when there is no view model or the
            // field holds null. The empty view's visibility therefore comes from the data state,
            // while its text comes from the user.
            com.qualalin.filmograph.base.BindingAdapter.setEmptyVisibility(this.emptyView, viewModelDataStateGet);
            com.qualalin.filmograph.base.BindingAdapter.setLoadingVisibility(this.loadingView, viewModelDataStateGet);
        }
    }
    /**
     * invalidateAll in the constructor replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.dataState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.user.get() != null
        flag 5 (0x20L): viewModel.user.get() == null
    flag mapping end*/
}
