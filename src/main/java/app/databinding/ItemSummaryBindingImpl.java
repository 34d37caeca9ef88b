/*
 * Shows a PurchasePromoItem either as a plain title or as an image row with a subtitle. When the
 * item has a drawable id, the linear layout is shown and the title hidden; otherwise the reverse
 * happens. setSummary marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings clears both
 * bits and updates all five views together, and the image goes through the ImageBindings that the
 * binding component supplies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ImageBindings;
import app.binding.ViewBindings;
import app.purchase.items.PurchasePromoItem;

public class ItemSummaryBindingImpl extends ItemSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all five come from the layout's binding slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final MaterialCardView cardView;
    private final MaterialTextView titleView;
    private final LinearLayout linearLayout;
    private final ImageView imageView;
    private final MaterialTextView subtitleView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Requires a binding component that provides ImageBindings, because executeBindings calls
        // getImageBindings on it.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (MaterialTextView) bindings[1];
        this.titleView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.subtitleView = (MaterialTextView) bindings[4];
        this.subtitleView.setTag(null);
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
            // Replaces the initial -1L with 0x2, which lies inside the 0x3 mask, so the first pass
            // updates every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                        Object object,
                        int fieldId) {
        return false;
    }
    /**
     * Sets the variable with the given id; returns false if the id is not known to this binding.
     */
    @Override
    public boolean setVariable(int variableId,
                     Object variable) {
        boolean variableSet = true;
        // Id 9 sets the summary; other ids return false.
        if (9 == variableId) {
            setSummary((PurchasePromoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSummary(PurchasePromoItem Summary) {
        this.itemSummary = Summary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Executes the data binding's business logic and updates the layout with new data values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PurchasePromoItem summary = this.itemSummary;
        int summaryTextId = 0;
        Integer summaryDrawableId = null;
        boolean summaryDrawableIdNull = false;
        boolean summaryDrawableIdNotNull = false;

        // Bits 0x1 and 0x2 both land here. A null summary leaves the text id at 0 and the drawable
        // id null, which counts as having no drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            if (summary != null) {
                // read summary.textId
                summaryTextId = summary.getTextId();
                // read summary.drawableId
                summaryDrawableId = summary.getDrawableId();
            }

            // read summary.drawableId == null
            summaryDrawableIdNull = summaryDrawableId == null;

            // read summary.drawableId != null
            summaryDrawableIdNotNull = summaryDrawableId != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two flags are always opposite, so the title and the image row get opposite
            // visibility requests.
            ViewBindings.setVisibleIf(this.titleView, summaryDrawableIdNull);
            // The same text id goes to both the title and the subtitle, whichever of them is
            // visible.
            ViewBindings.setTextWithResource(this.titleView, summaryTextId, null);
            ViewBindings.setVisibleIf(this.linearLayout, summaryDrawableIdNotNull);
            // With no image, the null drawable id is passed through unchanged.
            mBindingComponent.getImageBindings().setImageResource(this.imageView, summaryDrawableId);
            ViewBindings.setTextWithResource(this.subtitleView, summaryTextId, null);
        }
    }
}
