/*
 * Abstract base for a sort item layout: holds one label text view and the SortItem a subclass
 * binds, and declares no setter for that item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.core.SortItem;

public abstract class SortItemBinding2 extends ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView labelText;

    protected SortItem mSortItem;

    protected SortItemBinding2(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView labelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }
}
