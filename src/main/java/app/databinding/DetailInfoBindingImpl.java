/*
 * Shows a PurchaseProductItem's currency code and price in two text views. setDetailInfo stores
 * the item, sets dirty bit 0x1 under the lock and requests a rebind; executeBindings takes the
 * bits, reads both strings and writes them. The other views are only resolved by id and handed to
 * the parent class.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.purchase.items.PurchaseProductItem;

public class DetailInfoBindingImpl extends DetailInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // These ids fill slots 3 to 8; slot 0 is the root loading view and slots 1 and 2 are the
        // two bound text views.
        sViewsWithIds.put(R.id.detail_rating, 3);
        sViewsWithIds.put(R.id.detail_root, 4);
        sViewsWithIds.put(R.id.detail_year, 5);
        sViewsWithIds.put(R.id.detail_title, 6);
        sViewsWithIds.put(R.id.detail_subtitle, 7);
        sViewsWithIds.put(R.id.detail_content, 8);
    }

    // dirty bits: 0x1 detail info, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    private final com.google.android.material.textview.MaterialTextView ratingText2;
    private final com.google.android.material.textview.MaterialTextView yearText2;

    public DetailInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
        
            mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private DetailInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Slot order differs from argument order: root is slot 4, loadingView slot 0, ratingText
        // slot 3 and yearText slot 5.
        super(bindingComponent, view, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // ratingText2 and yearText2 are slots 1 and 2, separate views from ratingText and
        // yearText, and the only views this binding writes to.
        this.ratingText2 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.ratingText2.setTag(null);
        this.yearText2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.yearText2.setTag(null);
        // The loading view is bindings[0], the layout root.
        this.loadingView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 is the detail info; any other id returns false.
        if (9 == variableId) {
            setDetailInfo((PurchaseProductItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailInfo(PurchaseProductItem DetailInfo) {
        this.mDetailInfo = DetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseProductItem detailInfo = mDetailInfo;
        java.lang.String detailInfoCurrencyCode = null;
        java.lang.String detailInfoPrice = null;

        // Either bit, a new item or invalidate-all, reads the item; a null item leaves both
        // strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (detailInfo != null) {
                    detailInfoCurrencyCode = detailInfo.getCurrencyCode();
                    detailInfoPrice = detailInfo.getPrice();
                }
        }
        // Currency code goes to ratingText2 and price to yearText2; with a null item both get null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.ratingText2, detailInfoCurrencyCode);
            TextViewBindingAdapter.setText(this.yearText2, detailInfoPrice);
        }
    }
}
