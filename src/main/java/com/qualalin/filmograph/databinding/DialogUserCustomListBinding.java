/*
 * Abstract binding for the user-custom-list dialog layout. It exposes the empty-message TextView
 * and the custom-list RecyclerView, and it holds a MovieDetailActivityViewModel. The inflate and
 * bind overloads hand R.layout.dialog_user_custom_list to ViewDataBinding. When no component is
 * given, they substitute DataBindingUtil's default component. The subclass provides setViewModel
 * and the view updates.
 */
package com.qualalin.filmograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivityViewModel;

public abstract class DialogUserCustomListBinding extends ViewDataBinding {

	@NonNull
	public final TextView emptyView;
	@NonNull
	public final RecyclerView rvCustomList;
	/**
	 * Filled in by the subclass's setViewModel. It stays null until that is called.
	 */
	@Bindable
	protected MovieDetailActivityViewModel viewModel;

	/**
	 * The views arrive already cast from the subclass's mapped array. _localFieldCount sizes the
	 * observer slots.
	 */
	protected DialogUserCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView emptyView
		, RecyclerView rvCustomList
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.emptyView = emptyView;
		this.rvCustomList = rvCustomList;
	}
	public abstract void setViewModel(@Nullable MovieDetailActivityViewModel viewModel);
	@Nullable
	public MovieDetailActivityViewModel getViewModel() {
		return viewModel;
	}
	@NonNull
	public static DialogUserCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards to the four-argument form with the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogUserCustomListBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching it.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogUserCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast holds because inflateInternal creates the binding registered for this layout
		// id.
		return (DialogUserCustomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_custom_list, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static DialogUserCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (DialogUserCustomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_custom_list, null, false, bindingComponent);
	}
	/**
	 * Attaches a binding to a view tree already inflated from this layout.
	 */
	public static DialogUserCustomListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogUserCustomListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Uses the given component and checks the view against this layout id.
		return (DialogUserCustomListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_user_custom_list);
	}
}
