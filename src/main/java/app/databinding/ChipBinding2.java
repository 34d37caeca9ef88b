/*
 * Keeps a single Material Chip in step with a MultiSelectionCellModel held in the inherited item
 * field. setChipModel stores the model, sets dirty bit 0x1 and asks for a rebind, and
 * invalidateAll resets the flags to bit 0x2. executeBindings later takes and clears the flags
 * under the lock, reads the model's selection, title, width and badge values, and pushes them onto
 * the chip. Clicks go through one reused ChipModelAction, which forwards to the bound model's
 * onItemClicked. Both bits fall inside mask 0x3, so any change rebinds every chip property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import app.binding.ViewBindings;
import app.movies.selection.MultiSelectionCellModel;

import kotlin.Unit;

public class ChipBinding2 extends ModelHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.chip.Chip mboundView0;
    // listeners
    private ChipModelAction cachedAction;

    // things that can be dirty
    private long mDirtyFlags = -1;

    public ChipBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, so bindings[0] is the root chip; with no included
        // layouts and no id-mapped views, nothing else is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChipBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, so no field listeners exist and onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.chip.Chip) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass binds every property, with null values, even if
        // setChipModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: the all-views bit 0x2 replaces whatever was pending, and
            // because mask 0x3 covers it, the next executeBindings rewrites every chip property.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and any other id returns false; a value of the wrong type
        // throws ClassCastException from the cast.
        if (9 == variableId) {
            setChipModel((MultiSelectionCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChipModel(@Nullable MultiSelectionCellModel ChipModel) {
        this.item = ChipModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultiSelectionCellModel chipModel = this.item;
        boolean chipModelShowProBadge = false;
        boolean chipModelIsFullWidth = false;
        boolean chipModelIsSelected = false;
        ChipModelAction jfClickActionBindChipModel = null;
        java.lang.String chipModelTitle = null;
        java.lang.Integer chipModelTitleId = null;

        if ((dirtyFlags & 0x3L) != 0) {





            if ((dirtyFlags & 0x3L) != 0) {
                if (chipModel != null) {
                    // read chipModel.isSelected
                    chipModelIsSelected = chipModel.isSelected();
                    // read chipModel.title
                    chipModelTitle = chipModel.getTitle();
                    // read chipModel.titleId
                    chipModelTitleId = chipModel.getTitleId();
                    // read chipModel.isFullWidth
                    chipModelIsFullWidth = chipModel.isFullWidth();
                    // read chipModel.showProBadge
                    chipModelShowProBadge = chipModel.getShowProBadge();
                }
                // Without a model no listener is made; otherwise the one cachedAction is created
                // on first need and rebound to the current model, so repeated binds reuse one
                // instance.
                jfClickActionBindChipModel = chipModel == null ? null : ((cachedAction == null) ? (cachedAction = new ChipModelAction()) : cachedAction).bind(chipModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setChipIconEnabled(chipModelIsSelected);
            // The chip icon follows selection and the close icon follows the pro-badge flag; with
            // a null model all three booleans stay false.
            this.mboundView0.setCloseIconEnabled(chipModelShowProBadge);
            ViewBindings.setMatchWidth(this.mboundView0, chipModelIsFullWidth);
            ViewBindings.setChipText(this.mboundView0, chipModelTitleId, chipModelTitle);
            ViewBindings.bindClickListener(this.mboundView0, jfClickActionBindChipModel, null, null);
        }
    }
    // callback impls
    public static class ChipModelAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private MultiSelectionCellModel model;
        @Override
        public kotlin.Unit invoke(){
            // Requires bind to have been called with a non-null model first, otherwise this throws
            // NullPointerException.
            this.model.onItemClicked();
        return null;
        }

        public ChipModelAction bind(MultiSelectionCellModel model){
            this.model = model;
            return model == null ? null : this;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): chipModel
        flag 1 (0x2L): null
    flag mapping end*/
}
