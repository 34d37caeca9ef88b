/*
 * Abstract binding for the settings fragment layout, holding a button, an icon, a card and five
 * recycler views, plus the SettingsViewModel a subclass receives through setViewModel. The static
 * helpers attach a binding to a root view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ResIdsThird;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qualalin.filmograph.ui.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ImageView icon;

    public final MaterialCardView card;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    public final RecyclerView fourthList;

    public final RecyclerView fifthList;

    protected SettingsViewModel mViewModel;

    /**
     * Views are assigned by parameter position, so a subclass must pass the five lists in
     * first-to-fifth order.
     */
    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount,
                              MaterialButton button, ImageView icon, MaterialCardView card, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, RecyclerView fourthList,
                              RecyclerView fifthList) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.icon = icon;
        this.card = card;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
    }

    public abstract void setViewModel(SettingsViewModel ViewModel);

    /**
     * Binds root with the component from DataBindingUtil.getDefaultComponent() rather than
     * inflating a new view.
     */
    public static SettingsBinding inflate(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsBinding bind(View root, Object bindingComponent) {
        // Looks up the binding for ResIdsThird.fragment_settings; the cast assumes root was
        // inflated from that layout.
        return (SettingsBinding) ViewDataBinding.bind(bindingComponent, root, ResIdsThird.fragment_settings);
    }
}
