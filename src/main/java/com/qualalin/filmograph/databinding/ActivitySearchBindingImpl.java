/*
 * Binds the search screen layout to a SearchActivityViewModel and a DataState. The query text goes
 * into the search field, and the data state controls the clear button's visibility. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then reads and clears those bits under the instance lock and updates only the views tied to the
 * set bits. In the other direction, edits in the search field are written back into the model's
 * query field, and clicks on the clear button call onDeleteQueryClick, in both cases only while a
 * view model is set.
 */
package com.qualalin.filmograph.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualalin.filmograph.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.qualalin.filmograph.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no bound expressions get fixed slots 3 to 6 in the bindings array. Slot 0 is
        // the root, slot 1 the search field and slot 2 the clear button, and the constructor reads
        // each one at that index.
        sViewsWithIds.put(R.id.appbarlayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.search_pagertab, 5);
        sViewsWithIds.put(R.id.search_pager, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.ImageView clearQueryButton;
    @Nullable
    private final android.view.View.OnClickListener clearQueryListener;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 7 slots, indexes 0 to 6. The
        // private constructor casts each slot to its view type, so the count must stay above the
        // largest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observables this binding can watch. Only local field 0, the view
        // model's query field, is used, by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Bound views are found through their tags during mapBindings. Once held in fields, their
        // tags are reset to null.
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearQueryButton = (android.widget.ImageView) bindings[2];
        this.clearQueryButton.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        clearQueryListener = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is flag 3, and it is part of every mask tested in executeBindings: 0xb is 0x8
                // plus 0x2 plus 0x1, 0xc is 0x8 plus 0x4, and 0x8 is tested alone. Assigning
                // rather than OR-ing it therefore still redoes every binding.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is set, meaning a change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuery(androidx.databinding.ObservableField<java.lang.String> ViewModelQuery, int fieldId) {
        // Id 0 is the whole-object change id an ObservableField reports when set, so only it
        // dirties the query (flag 0x1). Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 7 are the viewModel and dataState ids, also passed to notifyPropertyChanged.
        // An unknown id returns false so the caller knows the variable does not belong to this
        // layout.
        if (6 == variableId) {
            setViewModel((com.qualalin.filmograph.ui.search.SearchActivityViewModel) variable);
        }
        else if (7 == variableId) {
            setDataState((com.qualalin.filmograph.repo.DataState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualalin.filmograph.ui.search.SearchActivityViewModel ViewModel) {
        // The field is stored before the flag is raised so the rebind reads the new model. Flag
        // 0x2 also makes executeBindings move the query registration to that model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setDataState(@Nullable com.qualalin.filmograph.repo.DataState DataState) {
        // Flag 0x4 reruns only the clear-button visibility binding, through mask 0xc.
        this.mDataState = DataState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means changes that arrive during this
            // pass set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQueryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuery = null;
        com.qualalin.filmograph.ui.search.SearchActivityViewModel viewModel = mViewModel;
        com.qualalin.filmograph.repo.DataState dataState = mDataState;

        // Example: after only setViewModel the mask is 0x2. Since 0x2 & 0xb is nonzero the query
        // is re-read and the text reset, while 0x2 & 0xc is 0, so visibility is left alone.
        if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.query
                        viewModelQuery = viewModel.getQuery();
                    }
                    // Runs even when viewModelQuery is null, so a query field from an earlier view
                    // model stops being watched.
                    updateRegistration(0, viewModelQuery);

                    if (viewModelQuery != null) {
                        // read viewModel.query.get()
                        viewModelQueryGet = viewModelQuery.get();
                    }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no view model or no query field, null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelQueryGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The text watcher and click listener never change, so they are attached only when
            // flag 0x8 is set, that is, on the first bind or after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.clearQueryButton.setOnClickListener(clearQueryListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null dataState is passed unchanged to setClearQueryVisibility.
            com.qualalin.filmograph.base.BindingAdapter.setClearQueryVisibility(this.clearQueryButton, dataState);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher on each edit and copies the field's text into
        // viewModel.query. With no view model or no query field the edit is dropped. A successful
        // set reaches onFieldChange, which dirties flag 0x1 and schedules setText on the field
        // again.
        @Override
        public void onChange() {
            // Inverse of viewModel.query.get()
            //         is viewModel.query.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qualalin.filmograph.ui.search.SearchActivityViewModel viewModel = mViewModel;
            // viewModel.query
            androidx.databinding.ObservableField<java.lang.String> viewModelQuery = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelQuery = viewModel.getQuery();
                if (viewModelQuery != null) {
                    viewModelQuery.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel
        com.qualalin.filmograph.ui.search.SearchActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because id 1 is the only source. Clicks made while no view model
        // is set do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDeleteQueryClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.query
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): dataState
        flag 3 (0x8L): null
    flag mapping end*/
}
