/*
 * Abstract base for a detail info layout: holds seven view references and the PurchaseProductItem
 * a concrete binding shows. The constructor only stores the views it is given; subclasses resolve
 * them from the inflated layout and decide which of them are bound to data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.purchase.items.PurchaseProductItem;

public abstract class DetailInfoBinding extends ViewDataBinding {

    /**
     * Passed separately from the view handed to super, so it need not be the binding's root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final android.widget.LinearLayout content;

    public final com.facebook.shimmer.ShimmerFrameLayout loadingView;

    public final com.google.android.material.textview.MaterialTextView titleText;

    public final com.google.android.material.textview.MaterialTextView subtitleText;

    public final com.google.android.material.textview.MaterialTextView ratingText;

    public final com.google.android.material.textview.MaterialTextView yearText;

    /**
     * Set by subclasses; this base declares no setter for it.
     */
    protected PurchaseProductItem mDetailInfo;

    protected DetailInfoBinding(Object bindingComponent, View view, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.LinearLayout content
        , com.facebook.shimmer.ShimmerFrameLayout loadingView
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.textview.MaterialTextView ratingText
        , com.google.android.material.textview.MaterialTextView yearText
        ) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.content = content;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingText = ratingText;
        this.yearText = yearText;
    }
}
