/*
 * Declares the privacy row's label view and its item. PrivacyItemBindingImpl's setItem stores the
 * item in privacyItem, and getItem reads it back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.core.PrivacyItem;

/**
 * Binding of item_privacy: one label showing a privacy option.
 */
public abstract class PrivacyItemBinding extends ViewDataBinding {
    public final MaterialTextView privacyButton;

    protected PrivacyItem privacyItem;

    protected PrivacyItemBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialTextView privacyButton) {
        super(bindingComponent, root, localFieldCount);
        this.privacyButton = privacyButton;
    }

    /**
     * Implementations store the item and queue a rebind of the label.
     */
    public abstract void setItem(PrivacyItem item);

    public PrivacyItem getItem() {
        // Null until setItem is first called.
        return privacyItem;
    }
}
