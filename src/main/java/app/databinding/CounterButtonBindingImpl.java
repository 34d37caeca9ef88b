/*
 * Binds a counter layout: two Integer inputs, count and total, become the label text and the end
 * icon. Each setter stores its value, sets a dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose bits
 * were set. The constructor maps the inflated views into a five-slot array, hands them to the
 * parent and calls invalidateAll so the first pass draws both views.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;
import app.binding.ViewBindings;

public class CounterButtonBindingImpl extends CounterLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slot in the bindings array; slots 3 and 4 are the views found by
     * id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.counter_icon_start, 3);
        sViewsWithIds.put(R.id.counter_button, 4);
    }

    // dirty bits: 0x1 title, 0x2 icon, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CounterButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private CounterButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // executeBindings calls mBindingComponent.getImageBindings(), so a component without image
        // bindings fails here at construction rather than at the first bind.
        this.ensureBindingComponentIsNotNull(ImageBindings.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconEnd.setTag(null);
        this.label.setTag(null);
        setRootTag(roots);
        // Replaces the initial -1 with the invalidate-all bit 0x4, so the first executeBindings
        // sets both the icon and the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters called from other threads.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 13 sets count and id 2 sets total; any other id returns false, meaning this binding
        // has no such variable.
        if (13 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            if (2 != variableId) {
                return false;
            }
            setTotal((java.lang.Integer) variable);
        }
        return true;
    }

    @Override
    public void setTotal(java.lang.Integer icon) {
        this.total = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 2, the same id setVariable maps to total.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCount(java.lang.Integer title) {
        this.count = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a bit set by a setter during this pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer title = count;
        java.lang.Integer icon = total;

        // Mask 0x6 is the icon bit plus invalidate-all. After only setTotal (flags 0x2) the icon
        // updates, while 0x2 & 0x5 is 0 so the label is left alone; a null icon value is passed on
        // as is.
        if ((dirtyFlags & 0x6L) != 0) {
            mBindingComponent.getImageBindings().setImageResource(this.iconEnd, icon);
        }
        // Mask 0x5 is the title bit plus invalidate-all, so after only setCount (flags 0x1) just
        // the label is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setTextWithResource(this.label, title, null);
        }
    }
}
