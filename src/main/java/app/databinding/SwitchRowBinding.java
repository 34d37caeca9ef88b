/*
 * Holds the switch, the icon and arrow images and three text views of a settings row, plus the
 * SettingsItem it shows, for a ViewDataBinding subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.settings.item.SettingsItem;

public abstract class SwitchRowBinding extends ViewDataBinding {

    // Fields
    public final SwitchMaterial toggleSwitch;

    public final ImageView iconImage;

    public final ImageView arrowImage;

    public final MaterialTextView titleText;

    public final MaterialTextView valueText;

    public final MaterialTextView summaryText;

    // Variables
    protected SettingsItem viewModel;


    // Constructor
    protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchMaterial toggleSwitch, ImageView iconImage, ImageView arrowImage, MaterialTextView titleText, MaterialTextView valueText, MaterialTextView summaryText) {
        // Hands the binding component, root view and local field count to ViewDataBinding first,
        // then stores each view reference supplied by the subclass in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleSwitch = toggleSwitch;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.valueText = valueText;
        this.summaryText = summaryText;
    }
}
