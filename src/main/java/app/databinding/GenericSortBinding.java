/*
 * Abstract binding for a sort option cell with two cards, a circle shape view, a label and a
 * barrier. It holds a GenericSortModel that a subclass stores through setModel and that any caller
 * can read back through getModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.GenericSortModel;

import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class GenericSortBinding extends ViewDataBinding {

    public final Barrier barrier;

    public final MaterialCardView firstCard;

    public final CircleView circle;

    public final MaterialCardView secondCard;

    public final MaterialTextView label;

    protected GenericSortModel mModel;

    /**
     * The constructor takes secondCard before circle, unlike the field order, so a subclass must
     * pass the views in this parameter order.
     */
    protected GenericSortBinding(Object bindingComponent, View root, int localFieldCount,
                                 Barrier barrier, MaterialCardView firstCard, MaterialCardView secondCard, CircleView circle,
                                 MaterialTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.circle = circle;
        this.label = label;
    }

    public abstract void setModel(GenericSortModel Model);

    public GenericSortModel getModel() {
        return mModel;
    }
}
