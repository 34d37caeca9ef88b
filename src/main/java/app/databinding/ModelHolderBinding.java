/*
 * Abstract base that holds a MultiSelectionCellModel in item for subclasses to bind, passing
 * construction arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.movies.selection.MultiSelectionCellModel;

public abstract class ModelHolderBinding extends ViewDataBinding {

    protected MultiSelectionCellModel item;

    protected ModelHolderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
