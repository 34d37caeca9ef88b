/*
 * Binds one chip view to a chip item model. The model supplies the chip's icon state, its caption
 * and a click callback that forwards to the model. setViewModel records bit 0x1 and asks for a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the
 * lock. The model-driven properties refresh on either bit. Disabling the close icon and forcing
 * match width happen only on the full refresh, which the constructor triggers once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chip.ChipItemModel;

public class ChipBindingImpl extends ItemDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    private final com.google.android.material.chip.Chip chip;
    /**
     * Created the first time it is needed and then reused, so each binding pass points the same
     * callback object at the current model.
     */
    private ChipCloseAction closeAction;

    /**
     * Starts as all ones so hasPendingBindings reports work before the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;

    public ChipBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, includes, viewsWithIds));
    }

    private ChipBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _vagueBindings) {
        super(_bindingComponent, _root, 0);
        this.chip = (com.google.android.material.chip.Chip) _vagueBindings[0];
        this.chip.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((ChipItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChipItemModel ViewModel) {
        // The model is stored in the parent's itemDetail field, which executeBindings reads on the
        // next pass.
        this.itemDetail = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChipItemModel ViewModel = this.itemDetail;
        // These defaults stand when the model is null: the chip gets caption 0, a disabled icon
        // and a null click callback.
        int ViewModelGetCaption = 0;
        boolean ViewModelIsExists = false;
        ChipCloseAction viewModelProcessChipClickAndroidxDatabindingViewDataBindingNull = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                ViewModelIsExists = ViewModel.isExists();
                ViewModelGetCaption = ViewModel.getCaption();
                if (closeAction == null) {
                    closeAction = new ChipCloseAction();
                }
                viewModelProcessChipClickAndroidxDatabindingViewDataBindingNull = closeAction.bind(ViewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.chip.setChipIconEnabled(ViewModelIsExists);
            app.binding.ViewBindings.bindClickListener(this.chip, viewModelProcessChipClickAndroidxDatabindingViewDataBindingNull, null, null);
            app.binding.ViewBindings.setChipText(this.chip, ViewModelGetCaption, null);
        }
        // Runs only for the full-refresh bit. After setViewModel alone the flags are 0x1, and 0x1
        // & 0x2 = 0, so these fixed settings are not applied again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.chip.setCloseIconEnabled(false);
            app.binding.ViewBindings.setMatchWidth(this.chip, true);
        }
    }

    // Click callback forwarding to the bound item; bind returns null when no item is set.
    static public class ChipCloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        private ChipItemModel item;

        /**
         * invoke dereferences item without a check. executeBindings only hands this callback to
         * the chip after binding a non-null model.
         */
        @Override
        public kotlin.Unit invoke() {
            item.processChipClick();
            return null;
        }

        public ChipCloseAction bind(ChipItemModel item) {
            this.item = item;
            return (item == null) ? null : this;
        }
    }
}
