/*
 * Binds a WatchProviderCellModel to a card: the cell's category as title, the provider name as
 * subtitle through setTextOrFallback, and the provider logo loaded into the poster through the
 * component's ImageBindings. setProvider marks bit 0x1 and requests a rebind. executeBindings
 * refreshes the three views and, only on invalidateAll, attaches the single click callback built
 * in the constructor. The binding is that callback's listener, and _internalCallbackInvoke reads
 * the model at call time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;
import app.binding.TextBindings;
import app.binding.ViewBindings;
import app.watchprovider.WatchProviderCellModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.watchProviders.WatchProviderItem;


public class WatchProviderItemBinding extends ItemImageTextBinding implements com.qualalin.filmograph.generated.callback.Function0.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final MaterialCardView mboundView0;
    /**
     * Built once with this binding and callback id 1, so it is never replaced across rebinds.
     */
    private final kotlin.jvm.functions.Function0<kotlin.Unit> mProviderClickListener;
    /**
     * Bit 0x1 marks a new provider cell and 0x2 marks invalidateAll; mask 3 drives the texts and
     * the image.
     */
    private long mDirtyFlags = -1L;

    public WatchProviderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WatchProviderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the poster, slot 3 the title and slot 2 the subtitle. Slots 2 and 3 are passed
        // in reverse to match the parent's title-then-subtitle order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        // Image loading goes through mBindingComponent.getImageBindings() in executeBindings, so a component must
        // be supplied; this check fails at construction instead of at the first bind.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        this.poster.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        this.mProviderClickListener = new com.qualalin.filmograph.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
            setProvider((WatchProviderCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProvider(WatchProviderCellModel Photos) {
        this.model = Photos;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int unused) {
        WatchProviderCellModel brandCellModel = this.model;
        if (brandCellModel != null) {
            brandCellModel.invokeClick();
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String logoOrPosterUrl = null;
        WatchProviderCellModel photosModel = this.model;
        String subTitle = null;
        String title = null;
        long mutableDirtyFlags = dirtyFlags & 3L;

        // With no cell every value stays null; with a cell but no item only the title is set.
        // These nulls still go to the image loader and the text setters.
        if (mutableDirtyFlags != 0) {
            WatchProviderItem photosEntity = null;
            if (photosModel != null) {
                photosEntity = photosModel.getItem();
                title = photosModel.getCategory();
            }

            if (photosEntity != null) {
                logoOrPosterUrl = photosEntity.getLogoUrl();
                subTitle = photosEntity.getProviderName();
            }
        }

        if (mutableDirtyFlags != 0) {
            mBindingComponent.getImageBindings().loadImageWithOptions(poster, logoOrPosterUrl, null, null, null);
            ViewBindings.setText(titleText, title);
            TextBindings.setTextOrFallback(subtitleText, subTitle, null, null);
        }
        // The listener never changes, so it is bound only when bit 0x2 is set, not on each new
        // provider.
        if ((dirtyFlags & 2L) != 0) {
            ViewBindings.bindClickListener(this.mboundView0, this.mProviderClickListener, null, null);
        }
    }
}
