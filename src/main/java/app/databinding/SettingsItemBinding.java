/*
 * Binds one SettingsItem to a settings row: title and description text, a summary string, a
 * switch, an icon, an arrow image and an included lock layout driven through a ToggleBinding.
 * setViewModel sets dirty bit 0x1 and requests a rebind. executeBindings then reads every item
 * property in one pass, pushes the values into the views and the lock binding, and finally runs
 * the lock binding's own pending work. A click on the root layout goes through a listener back to
 * the item's performClick. Invalidation, pending state and the lifecycle owner are passed on to
 * the lock binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.binding.ViewBindings;
import app.core.ResIdsThird;
import app.settings.item.SettingsItem;

public class SettingsItemBinding extends SwitchRowBinding
        implements com.qualalin.filmograph.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray emptyViewIds;

    static {
        // Nine binding slots; the lock layout is included inside the root (index 0) and its
        // binding lands in slot 8. With emptyViewIds null, no view is looked up by id.
        includes = new IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"layout_lock"}, new int[]{8}, new int[]{ResIdsThird.layout_lock});
        emptyViewIds = null;
    }

    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final ToggleBinding lockBinding;
    // 0x1: viewModel changed, 0x2: everything invalidated
    private long dirtyFlags = -1;

    public SettingsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, emptyViewIds));
    }

    private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Fails at once if the binding component is null, since executeBindings calls its
        // getImageBindings for the arrow image.
        this.ensureBindingComponentIsNotNull(ImageBindings.class);
        this.toggleSwitch.setTag(null);
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lockBinding = (ToggleBinding) bindings[8];
        // Registering the lock binding as contained ties it to this binding, so its rebind
        // requests go through the parent.
        this.setContainedBinding(this.lockBinding);
        this.headerLayout = (android.widget.LinearLayout) bindings[4];
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.summaryText.setTag(null);
        this.setRootTag(root);
        // listeners
        this.clickListener = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 1);
        // Runs after the click listener exists, because the full-invalidation bit 0x2 is what
        // makes executeBindings attach that listener to the root.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The row also counts as pending while the included lock layout has unbound changes.
        if (lockBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The lock binding is invalidated too, so a full refresh of the row also rewrites the lock
        // layout.
        this.lockBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the lock layout observe lifecycle-aware data under the same
        // owner as the row.
        this.lockBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted; other ids return false, and a value that is not a
        // SettingsItem throws ClassCastException.
        if (9 == variableId) {
            this.setViewModel(((SettingsItem) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SettingsItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel.performClick
        SettingsItem viewModel = this.viewModel;
        // The field is read once into a local, so the null check and the call see the same item;
        // with no item the click is ignored. sourceId goes unchecked, as this binding creates only
        // one listener.
        boolean viewModelPerformClick = (viewModel != null);
        if (viewModelPerformClick) {
            viewModel.performClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand for a missing item. With viewModel null, every setVisibleIf gets
        // false and the switch is unchecked. The resource and tint setters get 0, the summary text
        // gets null and the lock flag is false.
        int viewModelTitleId = 0;
        boolean viewModelPurchaseLocked = false;
        int viewModelDescriptionId = 0;
        boolean viewModelIsNone = false;
        boolean viewModelPurchaseAllowed = false;
        String viewModelStringValue = null;
        int viewModelIconTint = 0;
        boolean viewModelIsSwitch = false;
        boolean viewModelHasDescription = false;
        boolean viewModelBooleanValue = false;
        int viewModelIconId = 0;
        boolean viewModelIsText = false;
        SettingsItem viewModel = this.viewModel;
        boolean CheckedBindingAdapterSetChecked = false;

        // Mask 0x3 is set by both setViewModel and invalidateAll, so either reloads all item
        // properties; for example, an item whose isSwitch and booleanValue are both true passes
        // true to setVisibleIf for the switch and to setChecked.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.titleId
                viewModelTitleId = viewModel.getTitleId();
                // read viewModel.isPurchaseLocked
                viewModelPurchaseLocked = viewModel.isPurchaseLocked();
                // read viewModel.descriptionId
                viewModelDescriptionId = viewModel.getDescriptionId();
                // read viewModel.isNone
                viewModelIsNone = viewModel.isNone();
                // read viewModel.isPurchaseAllowed
                viewModelPurchaseAllowed = viewModel.isPurchaseAllowed();
                // read viewModel.stringValue
                viewModelStringValue = viewModel.getStringValue();
                // read viewModel.iconTint
                viewModelIconTint = viewModel.getIconTint();
                // read viewModel.isSwitch
                viewModelIsSwitch = viewModel.isSwitch();
                // read viewModel.hasDescription
                viewModelHasDescription = viewModel.hasDescription();
                // read viewModel.booleanValue
                viewModelBooleanValue = viewModel.getBooleanValue();
                // read viewModel.iconId
                viewModelIconId = viewModel.getIconId();
                // read viewModel.isText
                viewModelIsText = viewModel.isText();
            }

            CheckedBindingAdapterSetChecked = viewModelBooleanValue;

        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setVisibleIf(this.valueText, viewModelHasDescription);
            ViewBindings.setVisibleIf(this.toggleSwitch, viewModelIsSwitch);
            ViewBindings.setVisibleIf(this.headerLayout, viewModelPurchaseAllowed);
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, CheckedBindingAdapterSetChecked);
            ViewBindings.setTextWithResource(this.valueText, viewModelDescriptionId, null);
            ViewBindings.setVisibleIf(this.iconImage, viewModelIsNone);
            TextViewBindingAdapter.setText(this.summaryText, viewModelStringValue);
            ViewBindings.setVisibleIf(this.summaryText, viewModelIsText);
            this.mBindingComponent.getImageBindings().setImageResource(this.arrowImage, viewModelIconId);
            ViewBindings.setTextWithResource(this.titleText, viewModelTitleId, null);
            this.mBindingComponent.getImageBindings().setImageTint(this.arrowImage, viewModelIconTint);
            this.lockBinding.setFlag(viewModelPurchaseLocked);
        }
        // The click listener does not depend on the item, so it is attached only on a full
        // invalidation, not on each item change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // Runs last, after setFlag, so the lock layout applies the new flag in this same pass.
        ViewDataBinding.executeBindingsOn(this.lockBinding);
    }
}
