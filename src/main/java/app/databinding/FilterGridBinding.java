/*
 * Holds a header (image, title, subtitle) and five option cards, each with a label and an icon,
 * with no data bound to any of them. mapBindings finds the nineteen views through the id-to-slot
 * table, and the constructor passes them to the parent. executeBindings only clears the dirty
 * flags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ResIdsSecond;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class FilterGridBinding extends DetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root layout and slots 1 to 3 are the header. Each option then takes three
     * consecutive slots in card, label, icon order; for example, the third option uses 10, 11 and
     * 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResIdsSecond.headerImage, 1);
        sViewsWithIds.put(ResIdsSecond.headerTitleText, 2);
        sViewsWithIds.put(ResIdsSecond.headerSubtitleText, 3);
        sViewsWithIds.put(ResIdsSecond.firstOptionCard, 4);
        sViewsWithIds.put(ResIdsSecond.firstOptionLabel, 5);
        sViewsWithIds.put(ResIdsSecond.firstOptionIcon, 6);
        sViewsWithIds.put(ResIdsSecond.secondOptionCard, 7);
        sViewsWithIds.put(ResIdsSecond.secondOptionLabel, 8);
        sViewsWithIds.put(ResIdsSecond.secondOptionIcon, 9);
        sViewsWithIds.put(ResIdsSecond.thirdOptionCard, 10);
        sViewsWithIds.put(ResIdsSecond.thirdOptionLabel, 11);
        sViewsWithIds.put(ResIdsSecond.thirdOptionIcon, 12);
        sViewsWithIds.put(ResIdsSecond.fourthOptionCard, 13);
        sViewsWithIds.put(ResIdsSecond.fourthOptionLabel, 14);
        sViewsWithIds.put(ResIdsSecond.fourthOptionIcon, 15);
        sViewsWithIds.put(ResIdsSecond.fifthOptionCard, 16);
        sViewsWithIds.put(ResIdsSecond.fifthOptionLabel, 17);
        sViewsWithIds.put(ResIdsSecond.fifthOptionIcon, 18);
    }

    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FilterGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FilterGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects each group in fifth, fourth, first, third, second order (cards 16,
        // 13, 4, 10, 7), not in option order. Views of one type are interchangeable to the
        // compiler, so a misordered slot binds silently to the wrong option.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[16], (MaterialCardView) bindings[13], (MaterialCardView) bindings[4], (MaterialCardView) bindings[10], (MaterialCardView) bindings[7], (ImageView) bindings[18], (ImageView) bindings[15], (ImageView) bindings[6], (ImageView) bindings[12], (ImageView) bindings[9], (ImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[17], (MaterialTextView) bindings[14], (MaterialTextView) bindings[5], (MaterialTextView) bindings[11], (MaterialTextView) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Only the single 0x1 bit exists, since no variable or observable feeds this layout.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
