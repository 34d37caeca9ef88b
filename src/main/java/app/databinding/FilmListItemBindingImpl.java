/*
 * Fills the row's title from a CyroRoItem. setItem records the item under dirty bit 0x1 and
 * requests a rebind, while invalidateAll uses bit 0x2. executeBindings takes and clears the bits
 * under the lock and then passes the item's title resource and emoji to
 * ViewBindings.setTextWithResource. No observable fields are watched, so only these two paths
 * schedule work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.CyroRoItem;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

import app.binding.ViewBindings;
import app.core.ResIdsSecond;

public class FilmListItemBindingImpl extends FilmListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five slots: the root in slot 0, the title in slot 1, and the header, image and skeleton
        // list found by id into slots 2 to 4.
        sViewsWithIds.put(ResIdsSecond.filmListHeader, 2);
        sViewsWithIds.put(ResIdsSecond.filmListImage, 3);
        sViewsWithIds.put(ResIdsSecond.filmListSkeletonList, 4);
    }

    // views
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FilmListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilmListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (SkeletonRecyclerView) bindings[4]
                , (MaterialTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Invalidate bindings.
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
            // Sets rather than ORs, replacing the initial -1L. Bit 0x2 lies in the 0x3 mask that
            // executeBindings uses, so a full refresh redraws the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                        Object object,
                        int fieldId) {
        return false;
    }
    /**
     * Sets the variable with the given id; returns false if the id is not known to this binding.
     */
    @Override
    public boolean setVariable(int variableId,
                     Object variable) {
        boolean variableSet = true;
        // Id 9 is the item; any other id is refused with false.
        if (9 == variableId) {
            setItem((CyroRoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(CyroRoItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 9 changed before the rebind runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Executes the data binding's business logic and updates the layout with new data values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CyroRoItem item = this.item;
        int itemTitle = 0;
        String itemEmoji = null;

        // The 0x3 mask covers both a new item and a full refresh. With a null item the title id
        // stays 0 and the emoji stays null, and both are still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.emoji
                itemEmoji = item.getEmoji();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setTextWithResource(this.titleView, itemTitle, itemEmoji);
        }
    }
}
