/*
 * Binds a CustomListModel to a header card. The text fields, transition name and title visibility
 * come from the model, and a loading spinner follows the model's observable process status.
 * Setting the model raises one dirty bit and asks for a rebind, and a change in the watched status
 * arrives through onFieldChange and raises another. executeBindings later takes and clears all
 * bits under the lock and refreshes only the views whose bits are set. Bit 0x1 is the status, 0x2
 * the model and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.core.Status;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;

public class CustomListHeaderBindingImpl extends CustomListBaseBinding {

    /**
     * Both are null, so mapBindings finds all five views from their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.google.android.material.card.MaterialCardView cardView;

    /**
     * Stores the model in the inherited field, marks bit 0x2, announces property id 9 (the same id
     * setVariable accepts) and schedules a rebind. The views change only once executeBindings
     * runs.
     */
    @Override
    public void setCustomListModel(com.qualalin.filmograph.model.customList.CustomListModel CustomListModel) {
        this.customListModel = CustomListModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    // runtime flag for identifying dirty expressions
    private long mDirtyFlags = -1L;

    public CustomListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: index 0 is the card, and 1 to 4 are handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, which executeBindings uses for the process status
        // under local id 0.
        super(bindingComponent, root, 1
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.spinner.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so all views are filled from the initial, possibly null,
        // model.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, the status field registered in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onProcessStatusChanged((androidx.databinding.ObservableField) object, fieldId);
        }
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onProcessStatusChanged(androidx.databinding.ObservableField ProcessStatus, int fieldId) {
        // Only a whole-value change (field id 0) marks bit 0x1. Other property ids return false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 9 is the only variable this layout takes; any other id returns false and leaves the
            // state unchanged.
            if (9 == variableId) {
                setCustomListModel((com.qualalin.filmograph.model.customList.CustomListModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, and the views are updated outside it. A
        // change that arrives mid-pass therefore sets fresh bits for the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customListModelDescription = null;
        com.qualalin.filmograph.model.customList.CustomListModel customListModel = this.customListModel;
        boolean customListModelHasDescription = false;
        java.lang.String customListModelTransitionName = null;
        java.lang.String customListModelName = null;
        java.lang.String customListModelPrivacy = null;
        Status processStatusValue = null;
        androidx.databinding.ObservableField ProcessStatus = null;

        // Mask 0x7 re-reads the status on any bit. For example, a status change alone gives 0x1,
        // which passes here but fails the 0x6 test below, so only the spinner is updated and the
        // texts keep their values.
        if ((dirtyFlags & 0x7L) != 0) {


                if (customListModel != null) {
                    // read customListModel.processStatus
                    ProcessStatus = customListModel.getProcessStatus();
                }
                // Registers whatever status field the current model holds under local id 0, so
                // swapping the model moves the observation to the new model's field. Null is
                // passed when the model is null.
                updateRegistration(0, ProcessStatus);


                if (ProcessStatus != null) {
                    // read customListModel.processStatus.get()
                    processStatusValue = (Status) ProcessStatus.get();
                }

            if ((dirtyFlags & 0x6L) != 0) {

                    if (customListModel != null) {
                        // read customListModel.privacy
                        customListModelPrivacy = customListModel.getPrivacy();
                        // read customListModel.hasDescription
                        customListModelHasDescription = customListModel.hasDescription();
                        // read customListModel.name
                        customListModelName = customListModel.getName();
                        // read customListModel.description
                        customListModelDescription = customListModel.getDescription();
                        // read customListModel.rootTransition
                        customListModelTransitionName = customListModel.getRootTransition();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindings.setLoadingVisibility(this.spinner, processStatusValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setTransitionName exists only from API 21, so older builds skip the transition name.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardView.setTransitionName(customListModelTransitionName);
            }
            // The description goes to titleText, which is shown only when hasDescription() is
            // true; privacy and name go to subtitleText and countText.
            TextViewBindingAdapter.setText(this.titleText, customListModelDescription);
            ViewBindings.setVisibleIf(this.titleText, customListModelHasDescription);
            TextViewBindingAdapter.setText(this.subtitleText, customListModelPrivacy);
            TextViewBindingAdapter.setText(this.countText, customListModelName);
        }
    }

}
