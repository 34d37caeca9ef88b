/*
 * Binds a chip inside a frame layout to a MultiSelectionCellModel and shows the model's title,
 * title resource and selection state on it. Calling setViewModel or invalidateAll sets dirty bits
 * and schedules a pass through requestRebind. executeBindings then copies the model's values onto
 * the chip and wires the chip's click to the model. No fields are observed, so the chip changes
 * only after one of those two calls. One CloseAction instance is kept and pointed at whichever
 * model is current on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import kotlin.Unit;
import app.movies.selection.MultiSelectionCellModel;

public class ChipBinding extends DetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final Chip chip;
    /**
     * Created on the first pass that has a model, then kept so later passes rebind it instead of
     * allocating a new click handler.
     */
    private CloseAction ViewModelCloseAction;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; executeBindings tests both
     * through mask 3.
     */
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    public ChipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chip = (Chip) bindings[1];
        this.chip.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with the invalidation bit alone, so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can dirty this binding.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any other pending bits, but bit 2 alone passes the mask-3
            // test, so the next pass still rebinds everything.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id is reported as not set.
        if (9 == variableId) {
            setViewModel((MultiSelectionCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MultiSelectionCellModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits for another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MultiSelectionCellModel viewModel = this.mViewModel;
        CloseAction viewModelCloseAction = null;
        String title = null;
        Integer titleId = null;
        boolean selected = false;
        // With a null model every value keeps its default: null text, no close icon, a null click
        // action and a null title resource.
        if ((3 & j) != 0 && viewModel != null) {
            title = viewModel.getTitle();
            selected = viewModel.isSelected();
            titleId = viewModel.getTitleId();
            if (this.ViewModelCloseAction == null) {
                this.ViewModelCloseAction = new CloseAction();
            }
            // bind returns null for a null model, so a click action is passed only when a model
            // exists.
            viewModelCloseAction = this.ViewModelCloseAction.bind(viewModel);
        }
        if ((3 & j) != 0) {
            TextViewBindingAdapter.setText(this.chip, title);
            this.chip.setCloseIconEnabled(selected);
            ViewBindings.bindClickListener(this.chip, viewModelCloseAction, null, null);
            ViewBindings.setTextWithResource(this.chip, titleId, null);
        }
    }

    /**
     * Turns the model's onItemClicked into a no-argument function for the click binding; invoke
     * relies on bind having stored a model first.
     */
    public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private MultiSelectionCellModel value;

        @Override
        public kotlin.Unit invoke() {
            this.value.onItemClicked();
            return null;
        }

        public CloseAction bind(MultiSelectionCellModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
