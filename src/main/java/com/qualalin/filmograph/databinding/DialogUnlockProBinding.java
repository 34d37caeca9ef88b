/*
 * Abstract binding for the unlock-pro dialog layout, holding a RemoteListActivityViewModel and
 * exposing no view fields. The static inflate and bind overloads pass R.layout.dialog_unlock_pro
 * to ViewDataBinding. The overloads without a component fall back to DataBindingUtil's default
 * component. The concrete subclass implements setViewModel.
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

import com.qualalin.filmograph.R;
import com.qualalin.filmograph.ui.remoteList.RemoteListActivityViewModel;

public abstract class DialogUnlockProBinding extends ViewDataBinding {

	/**
	 * Set by the subclass's setViewModel. The getter returns null until then.
	 */
	@Bindable
	protected RemoteListActivityViewModel viewModel;

	/**
	 * Only the root and local field count are passed on, since no view in this layout is exposed
	 * as a field.
	 */
	protected DialogUnlockProBinding(Object _bindingComponent, View _root, int _localFieldCount
		) {
		super(_bindingComponent, _root, _localFieldCount);
	}
	public abstract void setViewModel(@Nullable RemoteListActivityViewModel viewModel);
	@Nullable
	public RemoteListActivityViewModel getViewModel() {
		return viewModel;
	}
	@NonNull
	public static DialogUnlockProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates using the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogUnlockProBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached, with no parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogUnlockProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast relies on inflateInternal creating the binding class registered for this layout
		// id.
		return (DialogUnlockProBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unlock_pro, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static DialogUnlockProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (DialogUnlockProBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unlock_pro, null, false, bindingComponent);
	}
	/**
	 * Binds an existing view tree from this layout instead of inflating one.
	 */
	public static DialogUnlockProBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogUnlockProBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (DialogUnlockProBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_unlock_pro);
	}
}
