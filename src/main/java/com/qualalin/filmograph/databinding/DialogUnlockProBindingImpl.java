/*
 * Tints the compound drawables of the unlock-pro dialog's four TextViews with the theme attribute
 * colorPrimary. The tint uses no variable, so only bit 0x2, set by invalidateAll, runs it. The
 * constructor calls invalidateAll, so the tint is applied once after creation and again on any
 * later invalidateAll. setViewModel stores the RemoteListActivityViewModel but requests no rebind,
 * so changing the model changes nothing on screen.
 */
package com.qualalin.filmograph.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.base.BindingAdapter;
import com.qualalin.filmograph.ui.remoteList.RemoteListActivityViewModel;

public class DialogUnlockProBindingImpl extends DialogUnlockProBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public DialogUnlockProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: the root LinearLayout in slot 0 and the four TextViews in slots 1 to
        // 4. No views are mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogUnlockProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding after each mapped view's tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 triggers the tint. The constructor's invalidateAll replaces the all-ones
        // start value with 0x2, so the first pass tints all four views, and later passes find 0
        // and do nothing.
        if ((dirtyFlags & 0x2L) != 0) {

                // Passes the attribute id R.attr.colorPrimary, not a resolved color value.
                BindingAdapter.bindSetPrimaryColorToTextViewDrawable(this.mboundView1, R.attr.colorPrimary);
                BindingAdapter.bindSetPrimaryColorToTextViewDrawable(this.mboundView2, R.attr.colorPrimary);
                BindingAdapter.bindSetPrimaryColorToTextViewDrawable(this.mboundView3, R.attr.colorPrimary);
                BindingAdapter.bindSetPrimaryColorToTextViewDrawable(this.mboundView4, R.attr.colorPrimary);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No fields are registered, so every change notification returns false.
            default :return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is viewModel. Any other id returns false.
        if (6 == variableId) {
            setViewModel((RemoteListActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteListActivityViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
