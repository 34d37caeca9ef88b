/*
 * Keeps the account screen's three recycler lists in step with an AccountViewModel. A new view
 * model or a full invalidation sets dirty bits, and so does any of the three LiveData lists when
 * it emits. executeBindings then takes and clears those bits under the lock and rebinds only the
 * lists whose masks match. Each list branch registers its slot on the current view model's
 * LiveData, reads its value, and passes bindRecycler the previously bound list together with the
 * new one. The constructor's invalidateAll queues the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.RecyclerBindings;

import java.util.List;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.main.account.AccountViewModel;

/**
 * Binds fragment_account. Its views are looked up by id; the three lists show the view model's
 * collection, stats and sync rows (LiveData slots 0 to 2, bits 0x1 to 0x4; 0x8 marks a new view
 * model and 0x10 a full rebind).
 */
public class FragmentAccountBinding extends AccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout and slots 1 to 8 are the views looked up by id, which is
        // why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.signOutButton, 1);
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.backgroundImage, 3);
        sViewsWithIds.put(R.id.firstList, 4);
        sViewsWithIds.put(R.id.secondList, 5);
        sViewsWithIds.put(R.id.thirdList, 6);
        sViewsWithIds.put(R.id.nameText, 7);
        sViewsWithIds.put(R.id.emailText, 8);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    // lists last handed to each recycler binding
    private List mFirstList;
    private List mSecondList;
    private List mThirdList;

    public FragmentAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData slots 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches all three masks 0x19, 0x1a and 0x1c, so a full invalidation
            // rebinds every list.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                // For example, slot 2 emitting with fieldId 0 sets 1 << 2 = 0x4, which only the
                // mask 0x1c matches, so only thirdList is rebound.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel data = viewModel;
        // 0x19 is slot 0's bit 0x1 plus 0x8 and 0x10. Each mask pairs one slot bit with those two
        // shared bits, so setting a view model rebinds all three lists and moves every
        // registration to its LiveData.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData items = data != null ? data.getCollectionItems() : null;
            // With no view model, items is null, so slot 0 stops observing anything and value
            // stays null.
            updateLiveDataRegistration(0, items);
            List value = items != null ? (List) items.getValue() : null;
            RecyclerBindings.bindRecycler(this.firstList, null, mFirstList, null, null, false, 0, null, null, value, null, null, false, 0, null);
            // The list is cached only after bindRecycler has seen it, so the next pass passes it
            // as the old list beside the new value.
            mFirstList = value;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData items = data != null ? data.getStatsItems() : null;
            updateLiveDataRegistration(1, items);
            List value = items != null ? (List) items.getValue() : null;
            RecyclerBindings.bindRecycler(this.secondList, null, mSecondList, null, null, false, 0, null, null, value, null, null, false, 0, null);
            mSecondList = value;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData items = data != null ? data.getSyncItems() : null;
            updateLiveDataRegistration(2, items);
            List value = items != null ? (List) items.getValue() : null;
            RecyclerBindings.bindRecycler(this.thirdList, null, mThirdList, null, null, false, 0, null, null, value, null, null, false, 0, null);
            mThirdList = value;
        }
    }
}
