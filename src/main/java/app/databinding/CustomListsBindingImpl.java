/*
 * Data binding for a screen holding a text input, an edit text, a list, a spinner, a radio group
 * with two buttons, a check box and a progress button, which only locates those views and binds no
 * expressions. The constructor maps eleven views, ten by resource id plus the root LinearLayout,
 * and hands them to CustomListsBinding before calling invalidateAll. The only state is
 * mDirtyFlags. invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it
 * without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.apachat.loadingbutton.core.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualalin.filmograph.ui.userCustomLists.CustomListsViewModel;

import app.core.ResIdsSecond;

public class CustomListsBindingImpl extends CustomListsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array that mapBindings fills; slot 0
     * is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x2; either way
     * hasPendingBindings reports true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ResIdsSecond.textInputLayout, 1);
        sViewsWithIds.put(ResIdsSecond.textInputEditText, 2);
        sViewsWithIds.put(ResIdsSecond.editText, 3);
        sViewsWithIds.put(ResIdsSecond.recyclerView, 4);
        sViewsWithIds.put(ResIdsSecond.spinner, 5);
        sViewsWithIds.put(ResIdsSecond.radioGroup, 6);
        sViewsWithIds.put(ResIdsSecond.firstRadioButton, 7);
        sViewsWithIds.put(ResIdsSecond.secondRadioButton, 8);
        sViewsWithIds.put(ResIdsSecond.checkBox, 9);
        sViewsWithIds.put(ResIdsSecond.progressButton, 10);
    }

    public CustomListsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 11 slots: index 0 for the root and 1 to 10 for the ids registered
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CustomListsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed; each cast must match the view type
        // found at that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CircularProgressButton) bindings[10]
            , (AppCompatCheckBox) bindings[9]
            , (EditText) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[6]
            , (RecyclerView) bindings[4]
            , (AppCompatSpinner) bindings[5]
            );
        // Clears the root container's tag, which mapBindings may have used to locate it;
        // setRootTag then ties the root view to this binding.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 15 is the only one accepted; any other id returns false so the caller knows
        // it was not applied.
        if (15 == variableId) {
            setViewModel((CustomListsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, which matches
     * executeBindings reading no variables.
     */
    public void setViewModel(CustomListsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock the other methods use, so hasPendingBindings turns
        // false; no view is written.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
