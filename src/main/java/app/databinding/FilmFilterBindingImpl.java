/*
 * Binds a filter layout to FilmFilterViewModel and sets its two checkboxes from the movie and show
 * flags of the filter model. The view model's filter model StateFlow is observed under local field
 * 0. Bit 1 marks an emission from that flow, bit 2 a new view model and bit 4 a full invalidation.
 * executeBindings acts when any of these bits (mask 7) is set. The filter button is only found by
 * id and receives no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.qualalin.filmograph.model.FilmFilterModel;
import com.qualalin.filmograph.ui.filmFilter.FilmFilterViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.core.ResIdsSecond;
import kotlinx.coroutines.flow.StateFlow;

public class FilmFilterBindingImpl extends FilmFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // The button takes slot 3; the root and the two checkboxes take slots 0 to 2 through their
        // layout tags.
        sViewsWithIds.put(ResIdsSecond.filter_button, 3);
    }

    public FilmFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilmFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single StateFlow registered in executeBindings.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (MaterialButton) bindings[3], (MaterialCheckBox) bindings[1], (MaterialCheckBox) bindings[2]);
        this.mDirtyFlags = -1L;
        this.containerLayout.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Replaces any pending bits with 4, which alone passes the mask-7 test, so the next
            // pass rebinds everything.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the filter model flow is registered, at local id 0; field id 0 means the flow
        // emitted a new value.
        if (localFieldId != 0) {
            return false;
        }
        return onModelChanged((StateFlow) object, fieldId);
    }

    private boolean onModelChanged(StateFlow model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            setViewModel((FilmFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FilmFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean show;
        boolean movie;
        FilmFilterModel value;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FilmFilterViewModel ViewModel = this.mViewModel;
        if ((7 & dirtyFlags) != 0) {
            StateFlow model = ViewModel != null ? ViewModel.getFilterModel() : null;
            // Registering on each pass keeps the observed flow matched to the current view model;
            // a null flow removes the registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, model);
            if (model != null) {
                value = (FilmFilterModel) model.getValue();
            } else {
                value = null;
            }
            // A null view model, null flow or null value leaves both flags false, so both
            // checkboxes end up unchecked.
            if (value != null) {
                show = value.isShow();
                movie = value.isMovie();
            } else {
                show = false;
                movie = false;
            }
        } else {
            show = false;
            movie = false;
        }
        if ((dirtyFlags & 7) != 0) {
            // The first checkbox follows isMovie and the second follows isShow.
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, movie);
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, show);
        }
    }
}
