/*
 * Binds a list-detail screen layout to a CustomListDetailViewModel. setViewModel or invalidateAll
 * sets dirty bits and requests a rebind, and executeBindings later reads the view model's list
 * LiveData and pushes its fields into text views and two click handlers. mDirtyFlags is the shared
 * state, guarded by synchronized(this): 0x1 means the observed LiveData changed, 0x2 means a new
 * view model was set, and 0x4 means a full rebind. executeBindings takes and clears the bits in
 * one locked step, so a change that arrives during a bind queues a fresh pass. The two nested
 * action classes wrap view model calls as Kotlin Function0 click handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.ui.customListDetail.CustomListDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.core.ResIdsSecond;

public class CustomListDetailBindingImpl extends CustomListDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views without binding expressions go to slots 9–12 of the bindings array, so mapBindings can
     * find them and the superclass constructor receives them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResIdsSecond.appBar, 9);
        sViewsWithIds.put(ResIdsSecond.collapsingToolbar, 10);
        sViewsWithIds.put(ResIdsSecond.toolbar, 11);
        sViewsWithIds.put(ResIdsSecond.customListRecycler, 12);
    }
    private final CoordinatorLayout mRoot;
    /**
     * Created on first use and then reused. Each rebind with a view model re-points the same
     * instance instead of allocating a new one.
     */
    private ClearAction mClearCallback;
    private RemoveAction mRemoveCallback;

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x4, so a new
     * binding always reports pending work.
     */
    private long mDirtyFlags = -1L;

    public CustomListDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array: tagged views fill slots 0–8, and slots 9–12 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CustomListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, slot 0, which executeBindings uses for the list
        // LiveData.
        super(bindingComponent, root, 1,
                (com.google.android.material.appbar.AppBarLayout) bindings[9], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7], (com.qualalin.filmograph.utils.ui.SkeletonRecyclerView) bindings[12], (androidx.appcompat.widget.Toolbar) bindings[11], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10], (com.google.android.material.textview.MaterialTextView) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[1]);
        // The layout tags let mapBindings locate each bound view; once mapped, they are cleared.
        addButton.setTag(null);
        fabSecondary.setTag(null);
        mRoot = (CoordinatorLayout) bindings[0];
        mRoot.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        emptyView.setTag(null);
        countView.setTag(null);
        dateView.setTag(null);
        ratingView.setTag(null);
        setRootTag(root);
        // initialize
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
            // This is an assignment, not an OR. Bit 0x4 falls inside both masks used later (0x6
            // and 0x7), so every view and both handlers are rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.LiveData ViewModelData,
                                          int fieldId) {
        // Only fieldId 0, a change of the whole value, sets 0x1. Any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id returns false, so the caller learns the
        // variable is unknown to this layout.
        if (15 == variableId) {
            setViewModel((CustomListDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CustomListDetailViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        // Bit 0x2 makes the next pass rebind the click handlers and call getListModel again.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomListDetailViewModel data = mViewModel;
        String dataName = null;
        String dataPrivacyAppcompatCons = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> dataClearClearCall = null;
        String dataCommentCountCast = null;
        String dataItemCountCast = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> dataRemoveRemoveC = null;
        com.qualalin.filmograph.model.customList.CustomListModel dataListModel = null;
        String dataLikeCountCast = null;
        String dataDescription = null;
        boolean dataHasDescription = false;
        androidx.lifecycle.LiveData<com.qualalin.filmograph.model.customList.CustomListModel> viewModelData = null;

        // Mask 0x7 matches any of the three bits. A LiveData-only change (0x1) re-reads the values
        // here but skips the 0x6 handler block below.
        if ((dirtyFlags & 0x7L) != 0) {


            if (((dirtyFlags & 0x6L) != 0) && (data != null)) {
                // Both actions are bound only when a view model exists. If data is null, both
                // handlers stay null and the buttons get a null action.
                dataClearClearCall = (((mClearCallback == null) ? (mClearCallback = new ClearAction()) : mClearCallback).bind(data));
                dataRemoveRemoveC = (((mRemoveCallback == null) ? (mRemoveCallback = new RemoveAction()) : mRemoveCallback).bind(data));
            }
            if (data != null) {
                // read ViewModel::getListModel()
                viewModelData = data.getListModel();
            }
            // The LiveData is registered again on every pass, so switching view models moves the
            // observer in slot 0 to the new LiveData.
            updateLiveDataRegistration(0, viewModelData);


            if (viewModelData != null) {
                // read ViewModel.data.getValue()
                dataListModel = viewModelData.getValue();
            }


            // If the LiveData is missing or holds null, every text stays null and
            // dataHasDescription stays false. The views are then cleared and the subtitle is
            // hidden.
            if (dataListModel != null) {
                dataPrivacyAppcompatCons = dataListModel.getPrivacy();
                dataCommentCountCast = dataListModel.commentCountText(getRoot().getContext());
                dataItemCountCast = dataListModel.itemCountText(getRoot().getContext());
                dataLikeCountCast = dataListModel.likeCountText(getRoot().getContext());
                // read ViewModel.data.getValue().getName()
                dataName = dataListModel.getName();
                // read ViewModel.data.getValue().hasDescription
                dataHasDescription = dataListModel.hasDescription();
                // read ViewModel.data.getValue().description
                dataDescription = dataListModel.getDescription();
            }
        }
        // Example: dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so the handlers keep their last actions;
        // 0x2 or 0x4 rebinds them.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.bindClickListener(this.addButton, dataRemoveRemoveC, null, null);
            ViewBindings.bindClickListener(this.fabSecondary, dataClearClearCall, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each view gets the value shown here: titleView the comment count text, emptyView the
            // item count, countView the like count, dateView the privacy string and ratingView the
            // name.
            TextViewBindingAdapter.setText(this.titleView, dataCommentCountCast);
            TextViewBindingAdapter.setText(this.subtitleView, dataDescription);
            // subtitleView is shown only when hasDescription returned true.
            ViewBindings.setVisibleIf(this.subtitleView, dataHasDescription);
            TextViewBindingAdapter.setText(this.emptyView, dataItemCountCast);
            TextViewBindingAdapter.setText(this.countView, dataLikeCountCast);
            TextViewBindingAdapter.setText(this.dateView, dataPrivacyAppcompatCons);
            TextViewBindingAdapter.setText(this.ratingView, dataName);
        }
    }

    /**
     * Click handler bound to fabSecondary that calls exitSelection on the bound view model.
     */
    public static class ClearAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private CustomListDetailViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.exitSelection();
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Stores the view model and returns this. For a null view model it returns null, so the
         * bound view gets no action.
         */
        public app.databinding.CustomListDetailBindingImpl.ClearAction bind(CustomListDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }

    /**
     * Click handler bound to addButton that calls enterSelection on the bound view model.
     */
    public static class RemoveAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private CustomListDetailViewModel viewModel;

        @Override
        public kotlin.Unit invoke() {
            viewModel.enterSelection();
            return kotlin.Unit.INSTANCE;
        }

        public app.databinding.CustomListDetailBindingImpl.RemoveAction bind(CustomListDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
}
