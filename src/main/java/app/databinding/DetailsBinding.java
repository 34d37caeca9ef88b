/*
 * Abstract ViewDataBinding base that holds a MultiSelectionCellModel reference for subclasses and
 * only forwards its constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.movies.selection.MultiSelectionCellModel;

public abstract class DetailsBinding extends ViewDataBinding {

    protected MultiSelectionCellModel mViewModel;

    protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
