/*
 * Holds a card view and a shimmer layout from one layout, plus a paging LoadState set through the
 * abstract setAdapter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class PagedShimmerBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Named adapter but typed as androidx.paging.LoadState. Nothing in this class assigns it.
     */
    protected androidx.paging.LoadState adapter;

    protected PagedShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardView, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setAdapter(androidx.paging.LoadState adapter);
}
