/*
 * Abstract binding with no view fields; it only holds a ShareGenreItem variable, left for
 * subclasses to set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.decoration.ShareGenreItem;

public abstract class ContentBinding extends ViewDataBinding {
    // variables
    protected ShareGenreItem viewModel;

    protected ContentBinding(Object component, View root, int localFieldCount
    ) {
        super(component, root, localFieldCount);
    }
}
