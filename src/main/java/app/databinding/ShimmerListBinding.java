/*
 * Holds the ShimmerFrameLayout of a list placeholder together with a protected LoadState slot. The
 * constructor hands the root and observer count to ViewDataBinding and keeps the layout it
 * receives.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {


    public final ShimmerFrameLayout shimmerLayout;
    protected androidx.paging.LoadState pagingData;
    protected ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout shimmerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.shimmerLayout = shimmerLayout;
    }

}
