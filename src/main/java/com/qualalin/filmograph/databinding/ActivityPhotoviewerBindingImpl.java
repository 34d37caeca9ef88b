/*
 * Connects a photo viewer screen's view model to its views: the app bar is shown or hidden
 * according to the view model's observable full-screen flag. Three things each OR a bit into
 * mDirtyFlags and request a rebind: setting the view model, calling invalidateAll, or a change
 * reported by the observed field. executeBindings later takes and clears those bits under the
 * lock. It then re-reads the field, re-registers its listener and passes the negated value to the
 * app bar. The pager and toolbar are only looked up by id and carry no expressions.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.photoViewer.PhotoViewerViewModel;

public class ActivityPhotoviewerBindingImpl extends ActivityPhotoviewerBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; slots 2 and 3 come after the two tagged
     * views at slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photosPager, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
    }
    private final RelativeLayout rootLayout;

    public ActivityPhotoviewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: slot 0 the root layout, slot 1 the app bar, and
        // slots 2 and 3 the pager and toolbar found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoviewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one updateRegistration(0, ...) uses for the
        // full-screen field.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.appBarLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone marks a full rebind, and it lies inside
                // the 0x7 mask that executeBindings tests.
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
        // Id 6 is the same id setViewModel passes to notifyPropertyChanged; any other id is
        // reported back as not set by returning false.
        if (6 == variableId) {
            setViewModel((PhotoViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next executeBindings reads isFullScreen from
            // it and moves the listener there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the full-screen field registered in executeBindings.
                return onChangeViewModelIsFullScreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
        private boolean onChangeViewModelIsFullScreen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFullScreen, int fieldId) {
            // A set() on an ObservableField is reported with field id 0; returning true makes the
            // base class schedule a rebind.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that lands during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFullScreen = null;
        boolean viewModelIsFullScreenGet = false;
        boolean viewModelIsFullScreenGetViewModelIsFullScreenGetBooleanFalseViewModelIsFullScreenGetViewModelIsFullScreenGetBooleanTrue = false;
        com.qualalin.filmograph.ui.photoViewer.PhotoViewerViewModel viewModel = mViewModel;

        // Any of the three bits leads to a full re-read; there is only one expression, so no finer
        // split is needed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFullScreen
                    viewModelIsFullScreen = viewModel.isFullScreen();
                }
                // Called even with null, which drops any listener left on a field from an earlier
                // view model.
                updateRegistration(0, viewModelIsFullScreen);


                if (viewModelIsFullScreen != null) {
                    // read viewModel.isFullScreen.get()
                    viewModelIsFullScreenGet = ViewDataBinding.safeUnbox(viewModelIsFullScreen.get());
                }


                // read !viewModel.isFullScreen.get()
                viewModelIsFullScreenGetViewModelIsFullScreenGetBooleanFalseViewModelIsFullScreenGetViewModelIsFullScreenGetBooleanTrue = ViewDataBinding.safeUnbox(!viewModelIsFullScreenGet);
        }
        // safeUnbox turns a null value into false, so with no view model or an unset flag the app
        // bar receives true; a full-screen value of true sends false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.appBarLayout, viewModelIsFullScreenGetViewModelIsFullScreenGetBooleanFalseViewModelIsFullScreenGetViewModelIsFullScreenGetBooleanTrue);
        }
    }
    /**
     * invalidateAll in the constructor overwrites this with 0x4; the mapping below names each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFullScreen
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
