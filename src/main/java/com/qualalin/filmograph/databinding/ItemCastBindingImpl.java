/*
 * Binds one cast row to a CastListItemViewModel: the view model's item, emptyImage and
 * loadingVisibility observables feed an image, two texts and a progress bar. Setting the view
 * model, or a change in any of those observables, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits and refreshes only the views whose inputs are
 * flagged. Its updateRegistration calls hook each observable to a slot number, and onFieldChange
 * maps that slot back to its bit. The constructor ends with invalidateAll so that the first pass
 * fills every view.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.squareup.picasso.Callback;

public class ItemCastBindingImpl extends ItemCastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 5 and 6 carry no binding expressions, so they are found by id and stored at those
        // indices of the bindings array rather than located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_cast_image, 5);
        sViewsWithIds.put(R.id.seperator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ItemCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers indices 0 to 6: the five tagged views plus the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange. Indices 1,
        // 3 and 4 become castImage, castName and castRole; 5 and 6 are handed to the base but
        // never written by executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        // These views are now held in fields, so the tags that mapBindings read are cleared.
        this.castImage.setTag(null);
        this.castName.setTag(null);
        this.castRole.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x10, a bit that every mask in executeBindings
        // includes, so the first pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: earlier bits can be dropped because 0x10 alone already
                // selects every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for the view model; any other id is ignored and reported as not
        // set.
        if (6 == variableId) {
            setViewModel((com.qualalin.filmograph.ui.cast.castList.CastListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualalin.filmograph.ui.cast.castList.CastListItemViewModel ViewModel) {
        this.castItemViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model itself as changed; every mask in executeBindings contains 0x8,
            // so a new view model refreshes all views. notifyPropertyChanged then reports it under
            // the same id 6 that setVariable accepts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.qualalin.filmograph.model.movieDetailResponse.Cast>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.qualalin.filmograph.model.movieDetailResponse.Cast> ViewModelItem, int fieldId) {
        // An ObservableField reports fieldId 0 when its whole value is set; any other id leaves
        // the flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyImage = 0;
        java.lang.String viewModelItemGetProfilePath = null;
        androidx.databinding.ObservableField<com.qualalin.filmograph.model.movieDetailResponse.Cast> ViewModelItem = null;
        com.qualalin.filmograph.ui.cast.castList.CastListItemViewModel viewModel = castItemViewModel;
        java.lang.Integer ViewModelLoadingVisibilityGet = null;
        java.lang.String viewModelItemGetName = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyImage = null;
        java.lang.Integer ViewModelEmptyImageGet = null;
        Callback ViewModelCallback = null;
        com.qualalin.filmograph.model.movieDetailResponse.Cast viewModelItemGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility=0;
        java.lang.String viewModelItemGetCharacter = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelLoadingVisibility = null;

        // 0x1f is the union of every bit, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers item, emptyImage, the view model and invalidate. A loadingVisibility
            // change alone (0x4) skips these reads and leaves the image untouched.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item
                        ViewModelItem = viewModel.getItem();
                        // read viewModel.emptyImage
                        ViewModelEmptyImage = viewModel.getEmptyImage();
                        // read viewModel.callback
                        ViewModelCallback = viewModel.getCallback();
                    }
                    // Registration runs even when the view model is null and then passes null,
                    // which drops the listener from the previous view model's observable so its
                    // changes no longer reach this row.
                    updateRegistration(0, ViewModelItem);
                    updateRegistration(1, ViewModelEmptyImage);


                    if (ViewModelItem != null) {
                        // read viewModel.item.get()
                        viewModelItemGet = ViewModelItem.get();
                    }
                    if (ViewModelEmptyImage != null) {
                        // read viewModel.emptyImage.get()
                        ViewModelEmptyImageGet = ViewModelEmptyImage.get();
                    }


                    if (viewModelItemGet != null) {
                        // read viewModel.item.get().getProfilePath()
                        viewModelItemGetProfilePath = viewModelItemGet.getProfilePath();
                    }
                // 0x19 leaves out emptyImage: if only emptyImage changed (0x2), name and character
                // are not re-read and the texts are not reset.
                if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelItemGet != null) {
                            // read viewModel.item.get().getCharacter()
                            viewModelItemGetCharacter = viewModelItemGet.getCharacter();
                            // read viewModel.item.get().getName()
                            viewModelItemGetName = viewModelItemGet.getName();
                        }
                }
            }
            // 0x1c covers loadingVisibility, the view model and invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        ViewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateRegistration(2, ViewModelLoadingVisibility);


                    if (ViewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.get()
                        ViewModelLoadingVisibilityGet = ViewModelLoadingVisibility.get();
                    }

                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing
                // loadingVisibility value shows the progress bar.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingVisibilityGet);
            }
            if((dirtyFlags & 0x1bL) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyImage = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEmptyImageGet);
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The same unboxed emptyImage value fills three arguments, and a null emptyImage gives
            // 0. The callback is read but not observed, so replacing it in the view model only
            // takes effect on a pass triggered by another bit.
            com.qualalin.filmograph.base.ImageBindingAdapter.bindRoundedImageUrl(this.castImage, viewModelItemGetProfilePath, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyImage, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyImage, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyImage, true, ViewModelCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or item leaves both strings null, which clears both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.castName, viewModelItemGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.castRole, viewModelItemGetCharacter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: setting loadingVisibility to View.GONE sets 0x4; 0x4 & 0x1c is nonzero
            // while 0x4 & 0x1b and 0x4 & 0x19 are zero, so only this call runs.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.emptyImage
        flag 2 (0x4L): viewModel.loadingVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
