/*
 * Implements the about screen binding. It keeps a bitmask of dirty flags and turns them into view
 * updates when the binding framework runs executeBindings. There are three sources of change:
 * setViewModel, changes to the view model's observable version text reported through
 * onFieldChange, and invalidateAll. Each sets a bit and requests a rebind. executeBindings then
 * reads the bits to decide whether to refresh the version text, the one-time color filters, or
 * both. The version text field is the only observable this binding watches, and it occupies local
 * field slot 0.
 */
package com.qualalin.filmograph.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;

public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding  {

    /**
     * Null because the layout contains no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots 9 to 22 of the bindings array, for views looked up only by ID;
        // slots 0 to 8 hold the root and the views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.toolBar, 10);
        sViewsWithIds.put(R.id.layout_rate_app, 11);
        sViewsWithIds.put(R.id.tv_title_rate_app, 12);
        sViewsWithIds.put(R.id.layout_send_feedback, 13);
        sViewsWithIds.put(R.id.tv_title_send_feedback, 14);
        sViewsWithIds.put(R.id.layout_lang_localization, 15);
        sViewsWithIds.put(R.id.tv_title_language, 16);
        sViewsWithIds.put(R.id.layout_privacy, 17);
        sViewsWithIds.put(R.id.tv_title_privacy, 18);
        sViewsWithIds.put(R.id.layout_tmdb, 19);
        sViewsWithIds.put(R.id.tv_title_tmdb, 20);
        sViewsWithIds.put(R.id.layout_open_source, 21);
        sViewsWithIds.put(R.id.tv_open_source, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Asks mapBindings for 23 slots, one per index from 0 to 22, matching the highest slot in
     * sViewsWithIds.
     */
    public ActivityAboutAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable local fields, here only the version text
     * at slot 0. The casts pick views out of the array by slot, for example slot 2 becomes
     * tvVersion.
     */
    private ActivityAboutAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views found by index so the tags no longer hold mapping markers
        // once mapping has run.
        this.ivFeedback.setTag(null);
        this.ivLang.setTag(null);
        this.ivOpenSource.setTag(null);
        this.ivPrivacy.setTag(null);
        this.ivRate.setTag(null);
        this.ivTmdb.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with only the invalidate bit and schedules the
        // first pass, so the color filters and text are applied once.
        invalidateAll();
    }

    /**
     * Sets exactly 0x4, dropping any other pending bits; the 0x7 mask in executeBindings still
     * refreshes the text because 0x4 falls inside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, so a bit set on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6, the same id setViewModel reports through notifyPropertyChanged, is
     * accepted; any other id returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.qualalin.filmograph.ui.aboutApp.AboutAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. In executeBindings, 0x2 & 0x7 is non-zero, so the text is re-read, while 0x2 &
     * 0x4 is zero, so the color filters are not applied again.
     */
    @Override
    public void setViewModel(@Nullable com.qualalin.filmograph.ui.aboutApp.AboutAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 is the version text field registered in executeBindings; changes from any other slot
     * are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the text dirty with bit 0x1; returning true tells the framework a
     * rebind is needed.
     */
    private boolean onChangeViewModelVersionText(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, then the views are updated outside it. A
     * change that arrives mid-pass therefore sets fresh bits for the next pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionTextGet = null;
        com.qualalin.filmograph.ui.aboutApp.AboutAppViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionText = null;

        // 0x7 covers all three bits, so any kind of change re-reads the version text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.getVersionText();
                }
                // Registering slot 0 on each pass follows a view model swap; when the model or its
                // field is null, the earlier observable stops being tracked.
                updateRegistration(0, viewModelVersionText);


                if (viewModelVersionText != null) {
                    // read viewModel.versionText.get()
                    viewModelVersionTextGet = viewModelVersionText.get();
                }
        }
        // Only the invalidate bit triggers these calls, because their inputs are constant
        // attribute references that no variable change can alter.
        if ((dirtyFlags & 0x4L) != 0) {

            com.qualalin.filmograph.base.BindingAdapter.bindBackgroundColorFilter(this.ivFeedback, R.attr.colorPrimary);
            com.qualalin.filmograph.base.BindingAdapter.bindBackgroundColorFilter(this.ivLang, R.attr.colorPrimary);
            com.qualalin.filmograph.base.BindingAdapter.bindBackgroundColorFilter(this.ivOpenSource, R.attr.colorPrimary);
            com.qualalin.filmograph.base.BindingAdapter.bindBackgroundColorFilter(this.ivPrivacy, R.attr.colorPrimary);
            com.qualalin.filmograph.base.BindingAdapter.bindBackgroundColorFilter(this.ivRate, R.attr.colorPrimary);
            com.qualalin.filmograph.base.BindingAdapter.bindBackgroundColorFilter(this.ivTmdb, R.attr.colorPrimary);
            com.qualalin.filmograph.base.BindingAdapter.bindBackgroundColorFilter(this.mboundView1, R.attr.colorPrimary);
        }
        // Runs under the same mask as the read above. A null model or field sets the text to null,
        // which clears tvVersion.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
