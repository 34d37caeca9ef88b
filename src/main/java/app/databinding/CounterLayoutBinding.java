/*
 * Abstract base for a counter row binding that holds a button, start and end icons and a label,
 * plus two Integer variables. A concrete binding such as ItemCounterBinding implements their
 * setters, which mark its own dirty bits and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CounterLayoutBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ImageView iconStart;

    public final ImageView iconEnd;

    protected Integer total;
    protected Integer count;

    public final TextView label;

    protected CounterLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                   MaterialButton button, ImageView iconStart, ImageView iconEnd, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.label = label;
    }

    public abstract void setTotal(Integer total);

    public abstract void setCount(Integer count);
}
