/*
 * Abstract binding for the fragment_user_custom_lists layout. It holds the included status row,
 * two included counter layouts named login and lock, a skeleton list and a swipe-refresh
 * container. It also keeps a CustomListsViewModel slot whose setter subclasses must supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualalin.filmograph.ui.userCustomLists.CustomListsViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

import app.core.ResIdsThird;

public abstract class ListScreenBinding extends ViewDataBinding {

    protected CustomListsViewModel mViewModel;
    public final IconTitleRowBinding includedStatusLayout;
    public final CounterLayoutBinding loginLayout;
    public final CounterLayoutBinding lockLayout;
    public final SkeletonRecyclerView skeletonList;
    public final SwipeRefreshLayout swipeRefresh;

    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, IconTitleRowBinding includedStatusLayout, CounterLayoutBinding loginLayout, CounterLayoutBinding lockLayout, SkeletonRecyclerView skeletonList, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedStatusLayout = includedStatusLayout;
        this.loginLayout = loginLayout;
        this.lockLayout = lockLayout;
        this.skeletonList = skeletonList;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Uses the app-wide default component from DataBindingUtil; call the two-argument form to
     * supply a different one.
     */
    public static ListScreenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds against the fragment_user_custom_lists layout; the cast throws ClassCastException if
     * the binding created for that layout is not a ListScreenBinding.
     */
    public static ListScreenBinding bind(View view, Object _component) {
        return (ListScreenBinding) ViewDataBinding.bind(_component, view, ResIdsThird.fragment_user_custom_lists);
    }

    public abstract void setViewModel(CustomListsViewModel viewModel);
}
