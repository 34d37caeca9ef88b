/*
 * Abstract binding with no views or variables; its constructor just forwards all arguments to the
 * base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(Object component, View root, int localFieldCount
    ) {
        super(component, root, localFieldCount);
    }
}
