/*
 * Declares typed view handles and a view model slot for the rating list layout. It also provides
 * static entry points that inflate that layout or attach to a view already inflated from it. Every
 * entry point goes through ViewDataBinding's inflate or bind helpers with
 * R.layout.activity_rating_list and casts the result to this type. The concrete subclass supplies
 * setViewModel and the rebinding logic.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.ratingList.RatingListViewModel;

public abstract class ActivityRatingListBinding extends ViewDataBinding  {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final RecyclerView rvRatingList;
    @NonNull
    public final SwipeRefreshLayout srlRatedList;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Protected so that only the subclass's setViewModel writes it; getViewModel returns null
     * until that has run.
     */
    @Bindable
    protected RatingListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the view
     * arguments arrive from the subclass's bindings array already cast.
     */
    protected ActivityRatingListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Button btnLogin, TextView emptyView, CoordinatorLayout root, RecyclerView rvRatingList, SwipeRefreshLayout srlRatedList, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnLogin = btnLogin;
        this.emptyView = emptyView;
        this.root = root;
        this.rvRatingList = rvRatingList;
        this.srlRatedList = srlRatedList;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable RatingListViewModel viewModel);

    @Nullable
    public RatingListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRatingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRatingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id selects this binding type.
        return (ActivityRatingListBinding)
        ViewDataBinding.inflateInternal(inflater,
         R.layout.activity_rating_list,
        root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRatingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRatingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (ActivityRatingListBinding)ViewDataBinding
        .inflateInternal(inflater,
        R.layout.activity_rating_list, null, false, bindingComponent);
    }

    public static ActivityRatingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRatingListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated; the cast assumes the view came from
        // activity_rating_list.
        return (ActivityRatingListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_rating_list);
    }

}
