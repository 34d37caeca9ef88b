/*
 * Holds typed references to the views of one list-item layout and the cell model they show;
 * ListItemBindingImpl extends it. The constructor passes the binding component, root view and
 * local field count to ViewDataBinding and stores each view reference. ListItemBindingImpl
 * supplies those views from its mapped binding array and does all of the value binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import customlist.cell.CustomListItemCellModel;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ListItemBinding extends ViewDataBinding {

    // Fields
    public final ImageView badgeImage;

    public final ImageView posterImage;

    public final RelativeLayout contentLayout;

    public final RoundRectView cardShape;

    public final MaterialCardView cardView;

    public final MaterialCardView selectionCard;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    // Variables
    protected androidx.lifecycle.LiveData lifecycleOwner;

    /**
     * Written by ListItemBindingImpl.setItem and read once at the start of each executeBindings
     * pass.
     */
    protected CustomListItemCellModel viewModel;


    // Constructor
    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeImage, ImageView posterImage, RelativeLayout contentLayout, RoundRectView cardShape, MaterialCardView cardView, MaterialCardView selectionCard, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.posterImage = posterImage;
        this.contentLayout = contentLayout;
        this.cardShape = cardShape;
        this.cardView = cardView;
        this.selectionCard = selectionCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
