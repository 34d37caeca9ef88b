/*
 * Binds one TMDB video cell: from a TmdbVideoCellModel it loads a YouTube thumbnail by the item's
 * key into the poster image, shows the item's name, and makes the whole container call the model's
 * performClick. Bit 0x1 marks a new view model and bit 0x2 a full rebind; executeBindings
 * refreshes the image and title for either one, but attaches the click listener only on a full
 * rebind. The thumbnail loader comes from the DataBindingComponent, which the constructor
 * requires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.binding.ViewBindings;
import app.tmdb.cell.TmdbVideoCellModel;
import app.core.ResIdsSecond;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.tmdbVideos.TmdbVideoItem;

import kotlin.Unit;

/**
 * Generated binding for the TMDB video cell layout.
 */
public class VideoItemBinding extends CardItemBinding implements com.qualalin.filmograph.generated.callback.Function0.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card has an id but no expression, so it fills slot 3 of the 4-slot array and is
        // never tagged or bound.
        sViewsWithIds.put(ResIdsSecond.videoCard, 3);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout container;
    private final kotlin.jvm.functions.Function0<kotlin.Unit> clickListener;

    public VideoItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (MaterialCardView) bindings[3], (MaterialTextView) bindings[2]);
        // executeBindings calls mBindingComponent.getImageBindings(), so a missing
        // DataBindingComponent makes this fail when the binding is built, not during the first
        // bind.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        this.posterImage.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Id 1 is fixed here; the Function0 returns to _internalCallbackInvoke, which ignores the
        // id.
        this.clickListener = new com.qualalin.filmograph.generated.callback.Function0(this, 1);
        invalidateAll();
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
            // Bit 2 passes both the 0x3 and 0x2 masks, so the first bind loads the thumbnail, sets
            // the title and attaches the click listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (9 == variableId) {
            setViewModel((TmdbVideoCellModel) variable);
            handled = true;
        }
        return handled;
    }

    public void setViewModel(TmdbVideoCellModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 passes only the 0x3 mask, so a new model refreshes the image and title and
            // leaves the listener in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TmdbVideoCellModel viewModel = this.viewModel;
        TmdbVideoItem item = null;
        String videoKey = null;
        String videoName = null;
        // Example: with a null view model, item stays null, so the key and name are null, and the
        // loader and setText still run with null arguments.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            item = viewModel.getItem();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                videoKey = item.getKey();
                videoName = item.getName();
            }
            mBindingComponent.getImageBindings().loadYoutubeThumbnail(this.posterImage, videoKey);
            TextViewBindingAdapter.setText(this.titleText, videoName);
        }
        // The listener is final and reads this.viewModel when tapped, so it never needs
        // reattaching after the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.bindClickListener(container, clickListener, null, null);
        }
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int loadState) {
        TmdbVideoCellModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.performClick();
        }
        return null;
    }
}
