/*
 * Abstract base for a binding with no view references and one Boolean flag, set through the
 * abstract setFlag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

    protected Boolean mFlag;

    protected ToggleBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFlag(Boolean flag);
}
