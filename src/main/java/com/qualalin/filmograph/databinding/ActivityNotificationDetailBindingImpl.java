/*
 * Shows a notification entity's image and title on the detail screen and keeps them current. The
 * view model's item field is registered at slot 0 in executeBindings. When it changes,
 * onFieldChange sets dirty bit 0x1 and a rebind follows, just as setViewModel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock, follows
 * viewModel, item and item.get(), and feeds the media link, visibility flag and title to the
 * adapters. Any null along that chain leaves a null link, a null title and false visibility.
 */
package com.qualalin.filmograph.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.notificationDetail.NotificationDetailViewModel;

public class ActivityNotificationDetailBindingImpl extends ActivityNotificationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Indices 3 to 6 are views with IDs but no expressions, handed to the base class. Indices
        // 0 to 2 are the root, the image and the title bound here.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty bits: 0x1 viewModel.item, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, viewModel.item, at slot 0. It is registered in
        // executeBindings() and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ImageView at index 1 receives the media link and the visibility flag. The TextView
        // at index 2 receives the title.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough here. It lies inside the 0x7 mask, so executeBindings() will
                // run every adapter.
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
        // Uses the same id 6 that setViewModel passes to notifyPropertyChanged. Other ids leave
        // the binding unchanged and return false.
        if (6 == variableId) {
            setViewModel((NotificationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x1 from an item change that has not been bound yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches updateRegistration(0, viewModelItem) in executeBindings().
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.NotificationEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.NotificationEntity> ViewModelItem, int fieldId) {
        // Only fieldId 0, meaning the whole value was replaced, marks the item dirty. Returning
        // true makes the base class schedule a rebind.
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
            // Zeroing inside the lock means a change arriving during binding sets a fresh bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemMediaLink = null;
        java.lang.String viewModelItemTitle = null;
        // These defaults reach the adapters when the view model, its item field or the entity is
        // null.
        boolean viewModelItemImageVisibility = false;
        com.qualalin.filmograph.ui.notificationDetail.NotificationDetailViewModel viewModel = this.viewModel;
        com.qualalin.filmograph.db.entities.NotificationEntity viewModelItemGet = null;
        androidx.databinding.ObservableField<com.qualalin.filmograph.db.entities.NotificationEntity> viewModelItem = null;

        // For example, after invalidateAll the flags are 0x4, and 0x4 & 0x7 = 4 is non-zero, so
        // the whole chain is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }
                // Runs even with null, so replacing or clearing the view model stops observing the
                // previous item field.
                updateRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemGet = viewModelItem.get();
                }


                if (viewModelItemGet != null) {
                    // read viewModel.item.get().mediaLink
                    viewModelItemMediaLink = viewModelItemGet.getMediaLink();
                    // read viewModel.item.get().title
                    viewModelItemTitle = viewModelItemGet.getTitle();
                    // read viewModel.item.get().imageVisibility()
                    viewModelItemImageVisibility = viewModelItemGet.imageVisibility();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three adapters run together on any dirty bit. There is no split by which bit was
            // set.
            com.qualalin.filmograph.base.BindingAdapter.setImage(this.mboundView1, viewModelItemMediaLink);
            com.qualalin.filmograph.base.BindingAdapter.setVisibilityByBool(this.mboundView1, viewModelItemImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemTitle);
        }
    }
}
