/*
 * Keeps typed, final references to one layout's views: a name input and its text input layout, a
 * description input, a check box, two radio buttons and a radio group, a spinner, a recycler view
 * and a progress button. The class is abstract, so a subclass constructor must hand over every
 * view exactly once. Callers then reach the views directly through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.apachat.loadingbutton.core.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualalin.filmograph.ui.userCustomLists.CustomListsViewModel;

public abstract class CustomListsBinding extends ViewDataBinding {
    public final LinearLayout rootContainer;

    public final CircularProgressButton submitButton;

    public final AppCompatCheckBox publicCheckBox;

    public final EditText nameInput;

    public final TextInputEditText descriptionInput;

    public final TextInputLayout nameLayout;

    public final RadioButton privateRadio;

    public final RadioButton publicRadio;

    public final RadioGroup visibilityGroup;

    public final RecyclerView listsRecycler;

    public final AppCompatSpinner sortSpinner;

    /**
     * Starts as null, and nothing in this class assigns it, because no setter is declared here.
     */
    protected CustomListsViewModel viewModel;

    protected CustomListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootContainer, CircularProgressButton submitButton,
        AppCompatCheckBox publicCheckBox, EditText nameInput, TextInputEditText descriptionInput,
        TextInputLayout nameLayout, RadioButton privateRadio, RadioButton publicRadio,
        RadioGroup visibilityGroup, RecyclerView listsRecycler, AppCompatSpinner sortSpinner) {
        // Java requires the superclass call first. It gives ViewDataBinding the binding component,
        // root view and local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.submitButton = submitButton;
        this.publicCheckBox = publicCheckBox;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.nameLayout = nameLayout;
        this.privateRadio = privateRadio;
        this.publicRadio = publicRadio;
        this.visibilityGroup = visibilityGroup;
        this.listsRecycler = listsRecycler;
        this.sortSpinner = sortSpinner;
    }
}
