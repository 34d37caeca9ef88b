/*
 * Declares the row's view fields, set once from the subclass constructor, and the CyroRoItem
 * variable that subclasses fill through setItem and then render.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.CyroRoItem;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

/**
 * Base binding for one film list row: image, header, skeleton list and title, bound from a
 * CyroRoItem.
 */
public abstract class FilmListItemBinding extends ViewDataBinding {

    // views
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final SkeletonRecyclerView skeletonList;
    public final MaterialTextView titleView;
    // variables
    protected CyroRoItem item;

    protected FilmListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , LinearLayout linearLayout
            , SkeletonRecyclerView skeletonList
            , MaterialTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.skeletonList = skeletonList;
        this.titleView = titleView;
    }

    /**
     * FilmListItemBindingImpl implements this by storing the item in the protected field and
     * scheduling a rebind.
     */
    public abstract void setItem(CyroRoItem item);

    /**
     * Returns whatever the last setItem stored, or null before any call.
     */
    public CyroRoItem getItem() {
        return item;
    }
}
