/*
 * Abstract base for a date-choice layout: three radio buttons, each with a label and a date text,
 * a header and footer, a confirm button, and two dividers, inside a rounded card. The constructor
 * stores every view once, and subclasses bind the SelectListedDateViewModel held in viewModel to
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.ui.selectListedDate.SelectListedDateViewModel;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class SelectListedDateBinding extends ViewDataBinding {

    // layout
    public final ConstraintLayout container;

    // button
    public final MaterialButton confirmButton;

    // divider
    public final MaterialDivider topDivider;
    public final MaterialDivider bottomDivider;

    // radio
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;

    // textviews
    public final TextView firstOptionText;
    public final TextView secondOptionText;
    public final TextView thirdOptionText;
    public final TextView firstOptionDate;
    public final TextView secondOptionDate;
    public final TextView thirdOptionDate;

    public final MaterialTextView headerText;
    public final MaterialTextView footerText;

    // card
    public final RoundRectView roundedCard;

    /**
     * Stays null until a subclass stores a model; nothing in this class reads it.
     */
    protected SelectListedDateViewModel viewModel;

    /**
     * Arguments must follow this order: container, button, the two dividers, three radios, the
     * three option labels, the three dates, header, footer, then the card. The six TextViews share
     * a type, as do the three RadioButtons, so swapping a label with a date still compiles and
     * binds the wrong view.
     */
    protected SelectListedDateBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, MaterialButton confirmButton, MaterialDivider topDivider, MaterialDivider bottomDivider, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird, TextView firstOptionText, TextView secondOptionText, TextView thirdOptionText, TextView firstOptionDate, TextView secondOptionDate, TextView thirdOptionDate, MaterialTextView headerText, MaterialTextView footerText, RoundRectView roundedCard) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.confirmButton = confirmButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.firstOptionText = firstOptionText;
        this.secondOptionText = secondOptionText;
        this.thirdOptionText = thirdOptionText;
        this.firstOptionDate = firstOptionDate;
        this.secondOptionDate = secondOptionDate;
        this.thirdOptionDate = thirdOptionDate;
        this.headerText = headerText;
        this.footerText = footerText;
        this.roundedCard = roundedCard;
    }

}
