/*
 * Binds a card whose only dynamic part is its click handler, taken from a SeeYourBelnoVioModel
 * stored in the inherited viewModel field. setItemModel sets dirty bit 0x1 and invalidateAll sets
 * bit 0x2. Either bit falls in mask 0x3 and makes executeBindings attach an ItemCardModelAction
 * bound to the current model, or no action when the model is null. The icon, title and subtitle
 * views are found by id and handed to the superclass, but nothing here writes to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import app.binding.ViewBindings;
import app.core.ResIdsSecond;

import kotlin.Unit;

import belnovio.SeeYourBelnoVioModel;

public class ItemCardBinding3 extends ImageTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids for the three stats views map to slots 1 to 3 of the four-slot array; slot 0 is the
        // root card.
        sViewsWithIds.put(ResIdsSecond.statsIcon, 1);
        sViewsWithIds.put(ResIdsSecond.statsTitle, 2);
        sViewsWithIds.put(ResIdsSecond.statsSubtitle, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    private ItemCardModelAction cachedAction;

    // things that can be dirty
    private long mDirtyFlags = -1;

    public ItemCardBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are declared, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending flags with the all-views bit, which mask 0x3 covers, so the click
            // handler is rebound on the next pass.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled; the value must be a SeeYourBelnoVioModel or null, or the cast
        // throws.
        if (9 == variableId) {
            setItemModel((SeeYourBelnoVioModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable SeeYourBelnoVioModel ItemModel) {
        this.viewModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeeYourBelnoVioModel viewModel = this.viewModel;
        ItemCardModelAction jfClickActionBindViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {




                // The single cachedAction is created lazily and re-pointed at each new model, so
                // one object serves every rebind; a null model yields no action.
                jfClickActionBindViewModel = viewModel == null ? null : ((cachedAction == null) ? (cachedAction = new ItemCardModelAction()) : cachedAction).bind(viewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewBindings.bindClickListener(this.mboundView0, jfClickActionBindViewModel, null, null);
        }
    }
    // callback impls
    public static class ItemCardModelAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private SeeYourBelnoVioModel model;
        @Override
        public kotlin.Unit invoke(){
            // Calling this before bind with a non-null model throws NullPointerException.
            this.model.performClick();
        return null;
        }

        /**
         * Returns this only for a non-null model, letting callers treat a null model as no action.
         */
        public ItemCardModelAction bind(SeeYourBelnoVioModel model){
            this.model = model;
            return model == null ? null : this;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
