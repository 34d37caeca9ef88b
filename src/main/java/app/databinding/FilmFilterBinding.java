/*
 * Abstract ViewDataBinding base holding a FilmFilterViewModel reference and four view references:
 * a container LinearLayout, one MaterialButton and two MaterialCheckBoxes. A concrete subclass
 * finds the views and passes them to the constructor, which stores each one in a final field
 * before any binding runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.qualalin.filmograph.ui.filmFilter.FilmFilterViewModel;

public abstract class FilmFilterBinding extends ViewDataBinding {

    protected FilmFilterViewModel mViewModel;
    public final LinearLayout containerLayout;
    public final MaterialButton actionButton;
    public final MaterialCheckBox firstCheckBox;
    public final MaterialCheckBox secondCheckBox;

    protected FilmFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, MaterialButton actionButton, MaterialCheckBox firstCheckBox, MaterialCheckBox secondCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
    }
}
