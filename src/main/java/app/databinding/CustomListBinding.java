/*
 * Abstract base for a list-card layout binding. It keeps final references to the card's six texts,
 * two buttons, container and progress spinner. How the CustomListModel and the Boolean observable
 * state reach those views is left to subclasses. Subclasses hand every view to the constructor
 * once, then rebind through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.customList.CustomListModel;

public abstract class CustomListBinding extends ViewDataBinding {

    // textviews
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView infoText;
    public final MaterialTextView footerText;
    public final MaterialTextView countText;

    // button
    public final MaterialButton buttonPrimary;
    public final MaterialButton buttonSecondary;

    public final LinearLayout container;

    public final SpinKitView progressView;

    /**
     * Holds the model last stored by a subclass setter; it is null until one runs, and
     * getCustomList returns exactly this value.
     */
    protected CustomListModel customList;
    protected ObservableField observableState;

    /**
     * The parameter order differs from the field order: the buttons, container and spinner come
     * first, then the six texts. The texts share one type, so a swapped argument still compiles
     * and binds the wrong view.
     */
    protected CustomListBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton buttonPrimary, MaterialButton buttonSecondary, LinearLayout container, SpinKitView progressView, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView descriptionText, MaterialTextView infoText, MaterialTextView footerText, MaterialTextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.container = container;
        this.progressView = progressView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
        this.footerText = footerText;
        this.countText = countText;
    }

    public abstract void setCustomList(CustomListModel customList);

    public CustomListModel getCustomList() {
        return this.customList;
    }

    public abstract void setObservable(ObservableField<Boolean> databindingObservableState);
}
