package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.core.PrivacyItem;

/**
 * Binding of item_privacy: one label showing a privacy option.
 */
public abstract class PrivacyItemBinding extends ViewDataBinding {
    public final MaterialTextView label;

    protected PrivacyItem privacyItem;

    protected PrivacyItemBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
