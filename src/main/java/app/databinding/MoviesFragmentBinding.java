/*
 * Wraps the fragment_movies layout, exposing its SkeletonRecyclerView and a MoviesViewModel slot.
 * The static bind methods attach to an already inflated view through ViewDataBinding's bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.ui.main.movies.MoviesViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

import app.core.ResIdsThird;

public abstract class MoviesFragmentBinding extends ViewDataBinding {


    public final SkeletonRecyclerView recyclerView;
    protected com.qualalin.filmograph.ui.main.movies.MoviesViewModel viewModel;
    protected MoviesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SkeletonRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
    }
    /**
     * Left to the concrete subclass, which decides how the model reaches the views.
     */
    public abstract void setViewModel(MoviesViewModel viewModel);

    public static MoviesFragmentBinding bind(View view) {
        // Shortcut for callers with no component of their own; it defers to the two-argument
        // overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from ResIdsThird.fragment_movies. The single-argument
     * overload passes the default component from DataBindingUtil.
     */
    public static MoviesFragmentBinding bind(View view, Object component) {
        return (MoviesFragmentBinding)bind(component, view, ResIdsThird.fragment_movies);
    }
}
