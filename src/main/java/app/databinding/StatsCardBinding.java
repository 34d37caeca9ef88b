/*
 * Abstract binding for a card with six text labels, holding a PurchaseProductItem in mInfo for a
 * subclass to bind. No setter is declared here, and the constructor only stores the views it is
 * given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.purchase.items.PurchaseProductItem;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class StatsCardBinding extends ViewDataBinding {

    public final MaterialCardView card;

    protected PurchaseProductItem mInfo;

    public final MaterialTextView label1;
    public final MaterialTextView label2;
    public final MaterialTextView label3;
    public final MaterialTextView label4;
    public final MaterialTextView label5;
    public final MaterialTextView label6;

    /**
     * The labels are assigned by position, so a subclass must pass them in label1 to label6 order.
     */
    protected StatsCardBinding(Object bindingComponent, View root, int localFieldCount,
                               MaterialCardView card, MaterialTextView label1, MaterialTextView label2, MaterialTextView label3, MaterialTextView label4, MaterialTextView label5,
                               MaterialTextView label6
    ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
    }
}
