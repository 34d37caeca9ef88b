/*
 * Abstract base for the purchase screen binding: holds nine view references, among them a skeleton
 * list, a plain RecyclerView and a scroll view, plus the purchase view model. The constructor only
 * stores the views it is given; subclasses resolve them from the inflated layout and implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PurchaseFragmentBinding extends ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView titleText;

    public final com.google.android.material.button.MaterialButton purchaseButton;

    public final android.view.View divider;

    public final android.widget.RelativeLayout rootLayout;

    public final com.qualalin.filmograph.utils.ui.SkeletonRecyclerView list;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final com.google.android.material.textview.MaterialTextView priceText;

    public final com.google.android.material.textview.MaterialTextView descriptionText;

    /**
     * Set through the subclass's setViewModel.
     */
    protected com.qualalin.filmograph.ui.purchase.PurchaseViewModel mViewModel;

    protected PurchaseFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.button.MaterialButton purchaseButton
        , android.view.View divider
        , android.widget.RelativeLayout rootLayout
        , com.qualalin.filmograph.utils.ui.SkeletonRecyclerView list
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.textview.MaterialTextView priceText
        , com.google.android.material.textview.MaterialTextView descriptionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.purchaseButton = purchaseButton;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.list = list;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
    }

    /**
     * Implementations decide whether setting the model marks the binding dirty and triggers a
     * rebind.
     */
    public abstract void setViewModel(com.qualalin.filmograph.ui.purchase.PurchaseViewModel viewModel);
}
