/*
 * Binds an input layout that has a header text, an edit field and a send button under a root
 * LinearLayout, with no variables or observed fields. The three inner views are found by id and
 * handed to the base class, while the root is kept here. invalidateAll sets a single bit, which
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ResIdsSecond;

public class ReviewInputBindingImpl extends InputBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots: header 1, input 2, button 3. Slot 0 is the root layout, which gives the
     * four-slot array below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResIdsSecond.headerText, 1);
        sViewsWithIds.put(ResIdsSecond.inputField, 2);
        sViewsWithIds.put(ResIdsSecond.sendButton, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ReviewInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the base class in reverse order: button, edit field, header.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.EditText) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    /**
     * Nothing is stored and no flag is raised; true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
    @Override
    protected void executeBindings() {
        // Clears the flag, so hasPendingBindings reports false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
