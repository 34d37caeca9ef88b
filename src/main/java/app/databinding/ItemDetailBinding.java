/*
 * Abstract binding that declares no view fields and holds a ChipItemModel variable for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chip.ChipItemModel;

public abstract class ItemDetailBinding extends ViewDataBinding {

    // variables
    protected ChipItemModel itemDetail;

    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
