/*
 * Abstract binding for the shows layout. It exposes the skeleton list, declares the ShowsViewModel
 * setter, and offers static factories that attach it to an inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.ui.main.shows.ShowsViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

import app.core.ResIdsThird;

public abstract class ShowsBinding extends ViewDataBinding {

    // views
    public final SkeletonRecyclerView skeletonList;
    // variables
    protected ShowsViewModel viewModel;

    protected ShowsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SkeletonRecyclerView skeletonList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonList = skeletonList;
    }

    public abstract void setViewModel(ShowsViewModel viewModel);

    public static ShowsBinding bind(View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds against layout ResIdsThird.fragment_shows with the given component; bind passes the
     * default component.
     */
    public static ShowsBinding bindWith(View view, Object component) {
        return (ShowsBinding) ViewDataBinding.bind(component, view, ResIdsThird.fragment_shows);
    }
}
