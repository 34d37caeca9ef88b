/*
 * Abstract binding that declares no view fields and holds a PurchasePromoItem variable for
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.purchase.items.PurchasePromoItem;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    // variables
    protected PurchasePromoItem itemSummary;

    protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
