/*
 * Abstract binding for the genres fragment layout. It exposes its RecyclerView and holds a
 * GenresViewModel that a concrete subclass sets. The inflate and bind overloads pass
 * R.layout.fragment_genres to ViewDataBinding's inflateInternal or bind. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.remoteList.genres.GenresViewModel;

public abstract class FragmentGenresBinding extends ViewDataBinding {

	/**
	 * The genres list view. Its contents are not bound here, so callers must fill it.
	 */
	@NonNull
	public final RecyclerView rvGenres;
	/**
	 * Written by the subclass's setViewModel. getViewModel returns null before that.
	 */
	@Bindable
	protected GenresViewModel viewModel;

	/**
	 * rvGenres arrives already cast from the subclass's mapped views.
	 */
	protected FragmentGenresBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RecyclerView rvGenres
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rvGenres = rvGenres;
	}
	public abstract void setViewModel(@Nullable GenresViewModel viewModel);
	@Nullable
	public GenresViewModel getViewModel() {
		return viewModel;
	}
	@NonNull
	public static FragmentGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates to the four-argument form with the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentGenresBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the caller must attach the root.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast holds because inflateInternal builds the binding registered for this layout id.
		return (FragmentGenresBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_genres, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static FragmentGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (FragmentGenresBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_genres, null, false, bindingComponent);
	}
	/**
	 * Wraps a view already inflated from this layout.
	 */
	public static FragmentGenresBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentGenresBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Checks the view against fragment_genres and returns its binding.
		return (FragmentGenresBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_genres);
	}
}
