/*
 * Abstract base for a paged item layout: holds a card, a loading view and a paging LoadState that
 * subclasses set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagedItemsBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView card;

    public final com.facebook.shimmer.ShimmerFrameLayout loadingView;

    protected androidx.paging.LoadState mPagingData;

    protected PagedItemsBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , com.facebook.shimmer.ShimmerFrameLayout loadingView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.loadingView = loadingView;
    }

    public abstract void setPagingData(androidx.paging.LoadState pagingData);
}
