/*
 * Binds two Integer values to a card: setCount stores the first and setTotalCount the second, each
 * sets its own dirty bit and requests a rebind. executeBindings then reads both and updates only
 * the views whose bits are set. The first value goes to the ImageView through the component's
 * ImageBindings, and the second goes to the text view through ViewBindings.setTextWithResource.
 * Bit 0x1 tracks the first value, 0x2 the second and 0x4 a full invalidation. The flags are read
 * and cleared under the object lock, so a bit set by a setter on another thread is not lost.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.binding.ImageBindings;
import app.binding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class CounterBinding extends CounterTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout IDs to slots 3 to 7 of the array that mapBindings fills; slots 0 to 2 are the
     * tagged card, image and text views.
     */
    private static final SparseIntArray sparseIds;

    private final ImageView imageView;

    private final MaterialCardView cardView;

    private final MaterialTextView textView;

    private long dirtyFlags = -1L;

    static {
        sparseIds = new SparseIntArray();

        sparseIds.put(R.id.textTitle, 3);

        sparseIds.put(R.id.textSubtitle, 4);

        sparseIds.put(R.id.textUp, 5);

        sparseIds.put(R.id.textText, 6);

        sparseIds.put(R.id.textDown, 7);

    }

    public CounterBinding(DataBindingComponent rootBindingComponent, View root) {
        this(rootBindingComponent, root, mapBindings(rootBindingComponent,
                root, 8, includes, sparseIds));
    }

    private CounterBinding(DataBindingComponent rootBindingComponent, View root,
                           Object[] bindings) {
        // Slots 6, 7, 3, 5 and 4 go to the parent's text fields in that order; the 0 means no
        // observable fields are tracked.
        super(rootBindingComponent, root, 0
                , (MaterialTextView) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[3], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4]
        );
        // Construction fails here if no DataBindingComponent was supplied, because executeBindings
        // calls mBindingComponent.getImageBindings().
        this.ensureBindingComponentIsNotNull(ImageBindings.class);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (MaterialTextView) bindings[2];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // A value that is not an Integer fails the cast with ClassCastException; unknown ids
        // return false and change nothing.
        if (6 == variableId) {
            this.setCount((Integer) variable);
        }
        else if (3 == variableId) {
            this.setTotalCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTotalCount(Integer TotalCount) {
        this.secondValue = TotalCount;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Notifies under the same id that setVariable uses for this value, then schedules
        // executeBindings.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setCount(Integer Count) {
        this.firstValue = Count;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer firstValue = this.firstValue;
        Integer secondValue = this.secondValue;

        // Example: after setCount alone the flags are 0x1, so 0x1 & 0x5 updates the image while
        // 0x1 & 0x6 is zero and the text is skipped; after invalidateAll, 0x4 matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mBindingComponent.getImageBindings().setImageResource(this.imageView, firstValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.setTextWithResource(this.textView, secondValue, null);
        }
    }

}
