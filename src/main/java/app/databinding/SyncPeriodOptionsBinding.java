/*
 * Shows the period items of a SyncPeriodOptionViewModel in a RecyclerView. The items come from a
 * LiveData that the binding observes as local field 0. Changes to that LiveData set dirty bit 0x1
 * through onFieldChange, a new view model sets 0x2 and invalidateAll sets 0x4. executeBindings
 * re-registers the observer, reads the current list and hands it to RecyclerBindings.bindRecycler
 * together with the list bound last time. It then remembers the new list for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.RecyclerBindings;
import app.core.ResIdsSecond;

import com.qualalin.filmograph.ui.main.account.sync.SyncPeriodOptionViewModel;

import java.util.List;

public class SyncPeriodOptionsBinding extends SyncPeriodOptionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // The close, title and apply views are found by id in slots 2 to 4 of the five-slot array;
        // the root and the list come from tags in slots 0 and 1.
        viewIds.put(ResIdsSecond.periodClose, 2);
        viewIds.put(ResIdsSecond.periodTitle, 3);
        viewIds.put(ResIdsSecond.periodApply, 4);
    }

    // 0x1: periodItems changed, 0x2: viewModel changed, 0x4: everything invalidated
    private long dirtyFlags = -1;
    /**
     * The list bound on the previous pass; it is null until the first bind.
     */
    private List items;

    public SyncPeriodOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private SyncPeriodOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed field used for the period LiveData.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.periodList.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onDataChanged(LiveData object, int fieldId) {
        // LiveData updates are reported with field id 0; only that id marks the list dirty, and
        // any other id returns false so no rebind is asked for.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataChanged((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.setViewModel(((SyncPeriodOptionViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SyncPeriodOptionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SyncPeriodOptionViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData periodItemsLiveData = null;
        java.util.List periodItemsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.periodItems
                periodItemsLiveData = viewModel.getPeriodItems();
            }
            // Registering replaces any earlier LiveData in slot 0; a null view model or a null
            // LiveData passes null here, which drops the old observer.
            this.updateLiveDataRegistration(0, periodItemsLiveData);


            // Before the LiveData holds a value, getValue returns null, and null is then passed on
            // as the new list.
            if (periodItemsLiveData != null) {
                // read viewModel.periodItems.value
                periodItemsGetValue = (java.util.List) periodItemsLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            RecyclerBindings.bindRecycler(this.periodList, null, items, null, null, false, 0, null, null, periodItemsGetValue, null, null, false, 0, null);
        }
        // This step must follow the bindRecycler call, which still needs the previous list. For
        // example, binding list A and then list B passes null with A on the first pass and A with
        // B on the second.
        if ((dirtyFlags & 0x7L) != 0) {

            // remember the list just bound, passed as the previous list next time
            items = (java.util.List) periodItemsGetValue;
        }
    }
}
