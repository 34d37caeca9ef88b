/*
 * Holds the root layout, save button, period list, description text and option card of a
 * sync-period option layout, plus its SyncPeriodOptionViewModel. setViewModel is abstract, so a
 * concrete subclass decides how the model is stored and applied to these views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.ui.main.account.sync.SyncPeriodOptionViewModel;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class SyncPeriodOptionBinding extends ViewDataBinding {

    // Fields
    public final ConstraintLayout rootLayout;

    public final MaterialButton saveButton;

    public final RecyclerView periodList;

    public final MaterialTextView descriptionText;

    public final RoundRectView optionCard;

    // Variables
    protected SyncPeriodOptionViewModel viewModel;


    // Constructor
    protected SyncPeriodOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, MaterialButton saveButton, RecyclerView periodList, MaterialTextView descriptionText, RoundRectView optionCard) {
        // ViewDataBinding receives the binding component, root and local field count before the
        // view references are stored as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.periodList = periodList;
        this.descriptionText = descriptionText;
        this.optionCard = optionCard;
    }

    // Abstract methods
    public abstract void setViewModel(SyncPeriodOptionViewModel viewModel);
}
