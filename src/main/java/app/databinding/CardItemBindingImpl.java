/*
 * Binds a card layout to three variables. An integer tints the first image; a label fills the
 * title and decides whether the title or the second image shows; another integer feeds the
 * subtitle text. Each setter records a bit in dirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, then updates only the views whose bits are
 * set. Bit 0x8 means a full refresh and is included in every check, so all views are bound once
 * after construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;

public class CardItemBindingImpl extends StatBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    private final com.google.android.material.card.MaterialCardView cardView;
    private final android.widget.ImageView imageView2;

    /**
     * Starts at all ones so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long dirtyFlags = -1L;

    public CardItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The library walks the view tree into a six-slot array. Tagged views fill their own
        // slots, and slot 5 comes from the id lookup registered in viewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, includes, viewsWithIds));
    }

    private CardItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _vagueBindings) {
        super(_bindingComponent, _root, 0
                , (android.widget.ImageView) _vagueBindings[1]
                , (android.widget.RelativeLayout) _vagueBindings[5]
                , (com.google.android.material.textview.MaterialTextView) _vagueBindings[3]
                , (com.google.android.material.textview.MaterialTextView) _vagueBindings[4]
        );
        // Fails at construction rather than at the first bind when the supplied component offers
        // no ImageBindings, which executeBindings needs for the tint.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        this.imageView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) _vagueBindings[0];
        this.cardView.setTag(null);
        this.imageView2 = (android.widget.ImageView) _vagueBindings[2];
        this.imageView2.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids not listed here return false, so the caller learns that this layout has no such
        // variable.
        if (5 == variableId) {
            setColorRes((java.lang.Integer) variable);
        } else if (12 == variableId) {
            setLabel((java.lang.String) variable);
        } else if (11 == variableId) {
            setIconRes((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColorRes(Integer ColorRes) {
        this.colorRes = ColorRes;
        // The field is written before the bit is set, so a binding pass that sees bit 0x1 reads
        // the new value. notifyPropertyChanged(5) then tells observers of this binding that
        // variable 5 changed.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setIconRes(Integer IconRes) {
        this.iconRes = IconRes;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Title) {
        this.label = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock. A setter that runs during binding then marks
        // a fresh bit for the next pass instead of having its change lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer colorRes = this.colorRes;
        boolean labelNotEmpty = false;
        java.lang.String label = this.label;
        java.lang.Integer iconRes = this.iconRes;
        boolean labelEmpty = false;
        // 0xa is the label bit 0x2 plus the full-refresh bit 0x8. After setLabel alone the flags
        // are 0x2, and 0x2 & 0xa = 0x2, so this block runs. The tint check is skipped because 0x2
        // & 0x9 = 0.
        if ((dirtyFlags & 0xaL) != 0) {
            // a null label counts as not empty
            if (label != null) {
                labelEmpty = label.isEmpty();
            }
            labelNotEmpty = !labelEmpty;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mBindingComponent.getImageBindings().setImageTint(this.imageView, colorRes);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For any label exactly one of the second image and the title is visible: an empty
            // string shows the image, and any other value, null included, shows the title.
            app.binding.ViewBindings.setVisibleIf(this.imageView2, labelEmpty);
            app.binding.ViewBindings.setVisibleIf(this.titleView, labelNotEmpty);
            app.binding.ViewBindings.setText(this.titleView, label);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The subtitle text is built from iconRes and is redrawn only when bit 0x4 or the
            // full-refresh bit is set.
            app.binding.ViewBindings.setTextWithResource(this.subtitleView, iconRes, null);
        }
    }

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Registers the view found by id so mapBindings stores it in slot 5, which matches the
        // RelativeLayout cast in the constructor.
        viewsWithIds.put(app.core.ResIdsSecond.contentLayout, 5);
    }

}
