/*
 * Shows a ShareGenreItem inside a RoundRectView. setViewModel stores the item and sets bit 0x1,
 * and invalidateAll sets 0x2. executeBindings reads the item's color, order text and title id
 * under one mask that covers both bits. Both text views get the genre color as background; the
 * label shows the order text, and the count view shows the text resource named by the title id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.ui.decoration.ShareGenreItem;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class RoundRectBinding extends ContentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sparseIds = null;

    private final MaterialTextView labelText;

    private final RoundRectView roundRect;

    private long dirtyFlags = -1L;

    private final MaterialTextView countText;

    public RoundRectBinding(DataBindingComponent rootBindingComponent, View root) {
        // Three tagged views fill slots 0 to 2: the round rect root, the label and the count text.
        // sparseIds is null because no view is looked up by ID.
        this(rootBindingComponent, root, mapBindings(rootBindingComponent,
                root, 3, includes, sparseIds));
    }

    private RoundRectBinding(DataBindingComponent rootBindingComponent, View root,
                             Object[] bindings) {
        super(rootBindingComponent, root, 0
        );
        this.roundRect = (RoundRectView) bindings[0];
        this.roundRect.setTag(null);
        this.labelText = (MaterialTextView) bindings[1];
        this.labelText.setTag(null);
        this.countText = (MaterialTextView) bindings[2];
        this.countText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is handled, and a value of another type fails the cast. Unknown ids
        // return false without changing state.
        if (9 == variableId) {
            this.setViewModel((ShareGenreItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ShareGenreItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults reach the views when the item is null: no text, color 0 and a null title
        // id.
        Integer viewModelTitleId = null;
        int viewModelGenreColor = 0;
        String viewModelOrderText = null;
        ShareGenreItem viewModel = this.viewModel;
        // Mask 0x3 is bit 0x1 (item set) or 0x2 (invalidate). Reads and writes share the same
        // mask, so any change rewrites all four view properties.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelGenreColor = viewModel.getGenreColor();
                viewModelOrderText = viewModel.getOrderText();
                viewModelTitleId = viewModel.getTitleId();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelOrderText);
            ViewBindings.setBackgroundColorRes(this.labelText, viewModelGenreColor);
            ViewBindings.setBackgroundColorRes(this.countText, viewModelGenreColor);
            ViewBindings.setTextWithResource(this.countText, viewModelTitleId, null);
        }
    }

}
