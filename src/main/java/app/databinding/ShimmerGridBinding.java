/*
 * Holds the ShimmerFrameLayout of a grid placeholder and a protected LoadState slot. The
 * constructor forwards the root and observer count to ViewDataBinding and stores the layout as
 * given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerGridBinding extends ViewDataBinding {


    public final ShimmerFrameLayout shimmerLayout;
    protected androidx.paging.LoadState pagingData;
    protected ShimmerGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout shimmerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.shimmerLayout = shimmerLayout;
    }

}
