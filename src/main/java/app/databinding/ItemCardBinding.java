/*
 * Binds a purchase product card to a PurchaseProductItem held in mInfo. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind; executeBindings then copies the item's texts and its
 * selected and badge flags into labels and view visibility. No observable slots are registered, so
 * the card refreshes only when setItem or invalidateAll runs again. Clicks on the card go through
 * the single mCallback listener to _internalCallbackOnClick, which tells the current item it was
 * selected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.core.ResIdsSecond;
import app.purchase.items.PurchaseProductItem;

public class ItemCardBinding extends StatsCardBinding implements com.qualalin.filmograph.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // productText sits in slot 10 and is handed to the superclass without any binding
        // expression.
        sViewsWithIds.put(ResIdsSecond.productText, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private final android.widget.FrameLayout mContainer;
    private final io.github.florent37.shapeofview.shapes.RoundRectView mFirstRound;
    private final io.github.florent37.shapeofview.shapes.RoundRectView mSecondRound;
    /**
     * Created once in the constructor with source id 1. It routes clicks back to
     * _internalCallbackOnClick on this binding.
     */
    private final android.view.View.OnClickListener mCallback;

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: tagged views fill slots 0–9, and slot 10 holds productText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0,
                (com.google.android.material.card.MaterialCardView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[10], (com.google.android.material.textview.MaterialTextView) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[3]);
        this.card.setTag(null);
        mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        mContainer = (android.widget.FrameLayout) bindings[7];
        mContainer.setTag(null);
        mFirstRound = (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[8];
        mFirstRound.setTag(null);
        mSecondRound = (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[9];
        mSecondRound.setTag(null);
        label2.setTag(null);
        label3.setTag(null);
        label4.setTag(null);
        label5.setTag(null);
        label6.setTag(null);
        setRootTag(root);
        // initialize
        mCallback = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 1);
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
            // Bit 0x2 alone carries the click listener and the strike-through, since neither depends on
            // the item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id returns false.
        if (9 == variableId) {
            setItem((PurchaseProductItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(PurchaseProductItem Item) {
        // mInfo is read without the lock in both executeBindings and the click callback; each
        // copies it to a local variable first.
        mInfo = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        // localize variables for thread safety
        PurchaseProductItem info = mInfo;
        // nullable check
        if (info != null) {
            // A click before any setItem, or after setItem(null), does nothing.
            info.notifySelected();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseProductItem info = mInfo;
        java.lang.String infoDiscount = null;
        java.lang.String infoPeriod = null;
        java.lang.String infoFreeDayText = null;
        boolean infoIsSelected = false;
        boolean infoHasBadge = false;
        boolean infoDiscountIsEmpty = false;
        java.lang.String infoNonDiscountPrice = null;
        java.lang.String infoPrice = null;
        boolean androidxDatabindingViewDataBindingSaInfoIsSele = false;
        boolean infoDiscountIsEmptyFreeDayTextIsE = false;
        boolean infoFreeDayTextIsEmpty = false;

        // Mask 0x3 means a new item or a full rebind recomputes every item-dependent value. A null
        // item leaves every text null and every flag false, which hides the container and both
        // round views.
        if ((dirtyFlags & 0x3L) != 0) {


            if (info != null) {
                // read info.discount
                infoDiscount = info.getDiscount();
                // read info.getFreeDayText()
                infoFreeDayText = info.getFreeDayText();
                // read info.period
                infoPeriod = info.getPeriod();
                // read info.isSelected
                infoIsSelected = info.isSelected();
                // read info.hasBadge
                infoHasBadge = info.getHasBadge();
                // read info.nonDiscountPrice
                infoNonDiscountPrice = info.getNonDiscountPrice();
                // read info.getPrice()
                infoPrice = info.getPrice();
            }


            // A null discount keeps infoDiscountIsEmpty false, so after the negation below, label2
            // and label3 are visible with null text. Only an empty string hides them. Example: ""
            // gives isEmpty true and visible false; "10%" gives visible true.
            if(infoDiscount!=null) {
                // read info.discount.empty
                infoDiscountIsEmpty = infoDiscount.isEmpty();
            }
            if(infoFreeDayText!=null) {
                // read info.getFreeDayText().empty
                infoFreeDayTextIsEmpty = infoFreeDayText.isEmpty();
            }


            androidxDatabindingViewDataBindingSaInfoIsSele = infoIsSelected;
            infoDiscountIsEmptyFreeDayTextIsE = !infoDiscountIsEmpty;
            // The variable is reused to hold the negation. label6 is visible unless the free-day
            // text is an empty string; a null text still shows it.
            infoFreeDayTextIsEmpty = !infoFreeDayTextIsEmpty;
        }
        // setItem alone (0x1) leaves the listener and strike-through as they were. Only a full rebind
        // sets them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.card.setOnClickListener(mCallback);
            ViewBindings.setStrikeThrough(this.label3, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mContainer and mSecondRound both follow isSelected, while mFirstRound follows
            // hasBadge.
            ViewBindings.setVisibleIf(this.mContainer, androidxDatabindingViewDataBindingSaInfoIsSele);
            ViewBindings.setVisibleIf(this.mFirstRound, infoHasBadge);
            ViewBindings.setVisibleIf(this.mSecondRound, androidxDatabindingViewDataBindingSaInfoIsSele);
            TextViewBindingAdapter.setText(this.label2, infoDiscount);
            ViewBindings.setVisibleIf(this.label2, infoDiscountIsEmptyFreeDayTextIsE);
            TextViewBindingAdapter.setText(this.label3, infoNonDiscountPrice);
            ViewBindings.setVisibleIf(this.label3, infoDiscountIsEmptyFreeDayTextIsE);
            TextViewBindingAdapter.setText(this.label4, infoPeriod);
            TextViewBindingAdapter.setText(this.label5, infoPrice);
            TextViewBindingAdapter.setText(this.label6, infoFreeDayText);
            ViewBindings.setVisibleIf(this.label6, infoFreeDayTextIsEmpty);
        }
    }
}
