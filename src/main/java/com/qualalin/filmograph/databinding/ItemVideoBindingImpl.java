/*
 * Fills a video list row from a view model's observable Video. setViewModel sets dirty bit 2. A
 * change to the ObservableField returned by getItem reaches onFieldChange on slot 0 and sets bit
 * 1. executeBindings then reads the video's key and name. The key goes to
 * ImageBindingAdapter.bindImageUrl for the thumbnail, and the name becomes both the thumbnail's
 * content description and the text of mboundView2. The dirty bits live in mDirtyFlags under
 * synchronized blocks, and each pass swaps them to zero before binding.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualalin.filmograph.base.ImageBindingAdapter;
import com.qualalin.filmograph.model.movieDetailResponse.Video;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    private long mDirtyFlags = -1L;
    public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are all found by tag: 0 is the root RelativeLayout, 1 is the thumbnail
        // and 2 is the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, used for viewModel.item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
        );
        this.ivVideoThumb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass to run even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is the null flag in the mapping below, and mask 7 includes it.
                mDirtyFlags = 4L;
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
        // Only the view model's variable id is accepted; other ids return false.
        if (6 == variableId) {
            setViewModel((com.qualalin.filmograph.ui.movieDetail.info.videoList.VideoListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualalin.filmograph.ui.movieDetail.info.videoList.VideoListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks a new view model, which makes the next pass re-read its item from the
            // start.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so other slots are ignored.
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is only ever registered with the ObservableField from getItem, which is why this
        // cast holds.
        return onChangeViewModelItem((ObservableField<Video>) object, fieldId);
    }

    private boolean onChangeViewModelItem(ObservableField<Video> viewModelItem, int fieldId) {
        // field id 0 means the observable as a whole changed
        if (fieldId == 0) {
            // Returning true makes the base class schedule a rebind. Bit 1 marks the item's value
            // as stale.
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableField<com.qualalin.filmograph.model.movieDetailResponse.Video> viewModelItem = null;
        java.lang.String viewModelItemGetKey = null;
        java.lang.String viewModelItemGetName = null;
        com.qualalin.filmograph.model.movieDetailResponse.Video viewModelItemGet = null;
        com.qualalin.filmograph.ui.movieDetail.info.videoList.VideoListItemViewModel viewModel = mViewModel;

        // Mask 7 is 1 | 2 | 4. Swapping the item's video alone gives dirtyFlags 1, and 1 & 7 = 1,
        // so the key and name are read again.
        if ((dirtyFlags & 7L) != 0) {


            if (viewModel != null) {
                // read viewModel.item
                viewModelItem = viewModel.getItem();
            }
            // Points slot 0 at the current view model's item. Passing null when there is no view
            // model stops an earlier item from triggering rebinds.
            updateRegistration(0, viewModelItem);


            if (viewModelItem != null) {
                // read viewModel.item.get()
                viewModelItemGet = viewModelItem.get();
            }


            // The key and name stay null if the view model, its item or the video is null, and
            // those nulls then reach all three view updates.
            if (viewModelItemGet != null) {
                viewModelItemGetKey = viewModelItemGet.getKey();
                viewModelItemGetName = viewModelItemGet.getName();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            // The content description is set only behind a build SDK check. The same name is also
            // used as the visible text below.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.ivVideoThumb.setContentDescription(viewModelItemGetName);
            }

            // The video's key, not a URL field, is what bindImageUrl receives for the thumbnail.
            ImageBindingAdapter.bindImageUrl(this.ivVideoThumb, viewModelItemGetKey, 0, 0, 0, null, true);
            // Sets the title text through the library adapter, which also receives null when no
            // video is present.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelItemGetName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
