/*
 * Binds the deeplink screen's icon to the view model's supported-url LiveData. setViewModel marks
 * the model dirty and requests a rebind; executeBindings then re-reads the LiveData, registers it
 * as observed field 0 and shows the icon id of its current value. When that LiveData later emits,
 * onChangeData sets its dirty bit and a rebind follows, so the icon tracks the data without
 * further setter calls.
 */
package app.databinding;

import com.qualalin.filmograph.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;

public class DeeplinkFragmentBindingImpl extends DeeplinkFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.deeplink_card, 2);
        sViewsWithIds.put(R.id.deeplink_title, 3);
        sViewsWithIds.put(R.id.deeplink_spinner, 4);
    }

    // dirty bits: 0x1 supported url data, 0x2 view model, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DeeplinkFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root layout, 1 the icon, and 2 to 4 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeeplinkFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the observed LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Needed because executeBindings takes getImageBindings() from the component.
        this.ensureBindingComponentIsNotNull(ImageBindings.class);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 is the view model; any other id returns false and changes nothing.
        if (15 == variableId) {
            setViewModel((com.qualalin.filmograph.ui.deeplink.DeeplinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.qualalin.filmograph.ui.deeplink.DeeplinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings, the only observed field
                // here.
                return onChangeData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.LiveData Data, int fieldId) {
        // fieldId 0 means the whole value changed; returning true marks the binding for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalin.filmograph.ui.deeplink.DeeplinkViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.qualalin.filmograph.utils.SupportedUrls> viewModelData = null;
        com.qualalin.filmograph.utils.SupportedUrls value = null;
        java.lang.Integer valueIconId = null;

        // Any of the three bits re-reads the whole chain, since the icon depends on both the model
        // and its data.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelData = viewModel.getSupportedUrl();
            }
            // Re-registering on every pass moves the observer to the current LiveData; with a null
            // model null is passed and any earlier registration on slot 0 is dropped.
            updateLiveDataRegistration(0, viewModelData);

            if (viewModelData != null) {
                value = viewModelData.getValue();
            }

            // A null model, null LiveData or null value all leave valueIconId null, and that null
            // is still handed to setImageResource.
            if (value != null) {
                valueIconId = value.getIconId();
            }
        }
        // Same mask as above, so the image is set on every pass that re-read the chain.
        if ((dirtyFlags & 0x7L) != 0) {
            mBindingComponent.getImageBindings().setImageResource(this.icon, valueIconId);
        }
    }
}
