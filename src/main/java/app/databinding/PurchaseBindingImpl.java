/*
 * Feeds the purchase screen's product list to its RecyclerView. The view model's products LiveData
 * is observed as local field 0. A change to it, a new view model or a full refresh sets a dirty
 * bit, and executeBindings then re-reads the list and passes it to RecyclerBindings.bindRecycler.
 * The list from the previous pass is kept in items and handed over alongside the new one, while
 * the other views are only looked up and exposed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBindings;
import app.core.ResIdsSecond;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.ui.purchase.PurchaseViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

import java.util.List;

public class PurchaseBindingImpl extends PurchaseFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIdsSecond.purchaseHeader, 2);
        sViewsWithIds.put(ResIdsSecond.purchaseTitle, 3);
        sViewsWithIds.put(ResIdsSecond.purchaseDescription, 4);
        sViewsWithIds.put(ResIdsSecond.purchaseScrollView, 5);
        sViewsWithIds.put(ResIdsSecond.purchaseSkeletonList, 6);
        sViewsWithIds.put(ResIdsSecond.purchaseDivider, 7);
        sViewsWithIds.put(ResIdsSecond.purchaseFooter, 8);
        // Ten slots: the root in slot 0, the recycler view in slot 1, and eight views found by id
        // into slots 2 to 9.
        sViewsWithIds.put(ResIdsSecond.purchaseButton, 9);
    }

    // views
    private final ConstraintLayout rootLayout2;
    // values
    private List items;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PurchaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the products LiveData.
        super(bindingComponent, root, 1
                , (MaterialTextView) bindings[4]
                , (MaterialButton) bindings[9]
                , (View) bindings[7]
                , (RelativeLayout) bindings[2]
                , (SkeletonRecyclerView) bindings[6]
                , (RecyclerView) bindings[1]
                , (NestedScrollView) bindings[5]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[8]
        );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Invalidate bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full refresh. Together with 0x1 (a LiveData change) and 0x2 (a new view
            // model), the 0x7 mask covers every bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                        Object object,
                        int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(LiveData loading, int fieldId) {
        // Handles changes of the products LiveData registered on field 0; only whole-value changes
        // (field id 0) mark it dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Sets the variable with the given id; returns false if the id is not known to this binding.
     */
    @Override
    public boolean setVariable(int variableId,
                     Object variable) {
        boolean variableSet = true;
        // Id 15 sets the view model; other ids return false.
        if (15 == variableId) {
            setViewModel((PurchaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PurchaseViewModel viewModel = this.mViewModel;
        List viewModelProducts = null;

        // Every dirty bit leads here, so any change re-reads the products. With no view model the
        // LiveData is null and the list stays null.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData productsLiveData = null;
            if (viewModel != null) {
                // read viewModel.products
                productsLiveData = viewModel.getProducts();
            }
            // Moves the observation on field 0 to the current LiveData, whose later changes arrive
            // through onFieldChange with id 0 as bit 0x1.
            updateLiveDataRegistration(0, productsLiveData);
            if (productsLiveData != null) {
                // read viewModel.products.getValue()
                viewModelProducts = (List) productsLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the list from the previous pass (items) together with the current one; before
            // the first update, items is null.
            RecyclerBindings.bindRecycler(this.recyclerView, null, items, null, null, false, 0, null, null, viewModelProducts, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Stored after the call, so the next pass sees this list as the previous one.
            this.items = viewModelProducts;
        }
    }
}
