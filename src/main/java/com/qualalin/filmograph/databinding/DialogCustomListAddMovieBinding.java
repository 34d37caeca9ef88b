/*
 * Abstract binding for the add-movie dialog layout. It exposes the empty-message TextView, the
 * search-result RecyclerView and the SearchView as final public fields, and it holds a
 * CustomListDetailActivityViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and they fill in
 * DataBindingUtil's default component when the caller gives none. A concrete subclass supplies
 * setViewModel and the logic that updates views.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivityViewModel;

public abstract class DialogCustomListAddMovieBinding extends ViewDataBinding {

	@NonNull
	public final TextView emptyView;
	@NonNull
	public final RecyclerView rvSearchResult;
	@NonNull
	public final SearchView svAddMovie;
	/**
	 * Written only through the subclass's setViewModel. The getter returns null until a model has
	 * been set.
	 */
	@Bindable
	protected CustomListDetailActivityViewModel viewModel;

	/**
	 * _localFieldCount is how many observable slots the subclass registers. The three views come
	 * from the subclass's mapped view array, already cast.
	 */
	protected DialogCustomListAddMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView emptyView
		, RecyclerView rvSearchResult
		, SearchView svAddMovie
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.emptyView = emptyView;
		this.rvSearchResult = rvSearchResult;
		this.svAddMovie = svAddMovie;
	}
	public abstract void setViewModel(@Nullable CustomListDetailActivityViewModel viewModel);
	@Nullable
	public CustomListDetailActivityViewModel getViewModel() {
		return viewModel;
	}
	@NonNull
	public static DialogCustomListAddMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Same as the four-argument form, but uses the default component set through
		// DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogCustomListAddMovieBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the caller must add the root view to a
		// container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogCustomListAddMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast holds because inflateInternal builds the binding registered for
		// R.layout.dialog_custom_list_add_movie.
		return (DialogCustomListAddMovieBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_list_add_movie, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static DialogCustomListAddMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (DialogCustomListAddMovieBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_list_add_movie, null, false, bindingComponent);
	}
	/**
	 * Wraps a view that is already inflated from this layout instead of inflating a new one.
	 */
	public static DialogCustomListAddMovieBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogCustomListAddMovieBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (DialogCustomListAddMovieBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_custom_list_add_movie);
	}
}
