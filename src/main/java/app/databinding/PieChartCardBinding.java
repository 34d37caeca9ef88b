/*
 * Shows a nullable Integer as text on a card that also holds a pie chart. setValue stores it in
 * the inherited selectedIndex field, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the bits under the object's lock and passes the number to
 * ViewBindings.setTextWithResource. The chart is found by id and handed to the parent class; the
 * card and text view come from their tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import app.core.ResIdsSecond;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class PieChartCardBinding extends PieChartBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // The chart container alone is looked up by id, into slot 2 of the three slots mapBindings
        // fills.
        viewIds = new SparseIntArray();
        viewIds.put(ResIdsSecond.pieChartCardContainer, 2);
    }

    @Nullable
    private final MaterialCardView cardView;
    @Nullable
    private final MaterialTextView valueText;
    // 0x1: value changed, 0x2: everything invalidated
    private long dirtyFlags = -1;

    public PieChartCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private PieChartCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.github.mikephil.charting.charts.PieChart) bindings[2]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.valueText = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.valueText.setTag(null);
        this.setRootTag(root);
        // Sets the bits to 0x2 so the first pass writes the text before setValue is ever called.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted; a value for it that is not an Integer throws ClassCastException.
        if (14 == variableId) {
            this.setValue(((java.lang.Integer) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setValue(@Nullable java.lang.Integer Value) {
        this.selectedIndex = Value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer value = this.selectedIndex;
        // Mask 0x3 covers both bits: the flags are 2 after construction and include 1 after
        // setValue, so either case rewrites the text, passing null as is if selectedIndex is null.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setTextWithResource(this.valueText, value, null);
        }
    }
}
