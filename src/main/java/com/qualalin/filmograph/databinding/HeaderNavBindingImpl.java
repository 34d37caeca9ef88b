/*
 * Binds header_nav to a RemoteListActivityViewModel through three observed fields:
 * connectVisibility, profileVisibility and user. A change to any of them, or a new view model,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then re-registers all three
 * listeners and updates only the views whose mask matches the pending bits. The connect button and
 * the profile row take their visibility from the two booleans, and the avatar and the name come
 * from the user entity.
 */
package com.qualalin.filmograph.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualalin.filmograph.base.BindingAdapter;
import com.qualalin.filmograph.db.entities.UserEntity;
import com.qualalin.filmograph.ui.remoteList.RemoteListActivityViewModel;

/**
 * Shows the connect button or the profile row by the view model's visibilities, and the user's
 * gravatar and name in the row.
 */
public class HeaderNavBindingImpl extends HeaderNavBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout profileRow;
    @NonNull
    private final ImageView avatar;
    @NonNull
    private final TextView userName;

    public HeaderNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All five views carry tags, so no id map is passed and each lands in its tag's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private HeaderNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slots: 0 connectVisibility, 1 profileVisibility, 2 user.
        super(bindingComponent, root, 3, (Button) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.connectTmdb.setTag(null);
        this.profileRow = (LinearLayout) bindings[2];
        this.profileRow.setTag(null);
        this.avatar = (ImageView) bindings[3];
        this.avatar.setTag(null);
        this.userName = (TextView) bindings[4];
        this.userName.setTag(null);
        // Records this binding on the root so bind on that view returns it.
        setRootTag(root);
        // Queues the first pass, which binds every view because 0x10 is in all three masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 replaces any pending bits and on its own passes every mask below.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6, the one setViewModel notifies, is accepted; other ids return false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 map onto bits 0x1, 0x2 and 0x4, so a whole-value change on slot 1 sets 1L
        // << 1 = 0x2; other slots or property ids return false.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps any change made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemoteListActivityViewModel viewModel = mViewModel;
        ObservableBoolean connectVisibility = null;
        ObservableBoolean profileVisibility = null;
        ObservableField<UserEntity> user = null;
        // With no view model, all three stay null, so the registrations below drop their listeners
        // and the views get false or null.
        if (viewModel != null) {
            connectVisibility = viewModel.getConnectVisibility();
            profileVisibility = viewModel.getProfileVisibility();
            user = viewModel.getUser();
        }
        // Runs on every pass, whatever bits are set, so the listeners always track the current
        // view model's fields.
        updateRegistration(0, connectVisibility);
        updateRegistration(1, profileVisibility);
        updateRegistration(2, user);
        UserEntity userGet = user != null ? user.get() : null;
        // 0x19 is the connect bit 0x1 plus 0x8 and 0x10; a lone profileVisibility change (0x2)
        // skips this block, since 0x2 & 0x19 is 0.
        if ((dirtyFlags & 0x19L) != 0) {
            // A missing field counts as false.
            BindingAdapter.setVisibilityByBool(this.connectTmdb, connectVisibility != null && connectVisibility.get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // 0x1a pairs the profile bit 0x2 with 0x8 and 0x10, so a connect-only change leaves
            // the row alone.
            BindingAdapter.setVisibilityByBool(this.profileRow, profileVisibility != null && profileVisibility.get());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The gravatar value is appended to the gravatar avatar base path; with no user or no
            // gravatar, the adapter gets null.
            String gravatar = userGet != null ? userGet.getGravatar() : null;
            BindingAdapter.bindSetImageCircleToImageView(this.avatar,
                gravatar != null ? "https://www.gravatar.com/avatar/" + gravatar : null);
            TextViewBindingAdapter.setText(this.userName, userGet != null ? userGet.getUserName() : null);
        }
    }

    /**
     * Starts fully set until the constructor's invalidateAll leaves only 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.connectVisibility
        flag 1 (0x2L): viewModel.profileVisibility
        flag 2 (0x4L): viewModel.user
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
