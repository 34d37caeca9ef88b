/*
 * Abstract binding for the entry-list screen. It exposes the empty-state row, the included
 * page-lock binding and the skeleton list as public final fields, which the subclass constructor
 * sets once. It keeps the BaseEntryViewModel variable for subclasses and offers static factories
 * that attach a binding to a view that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.ui.entryList.BaseEntryViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

import app.core.ResIdsThird;

public abstract class EntryListBinding extends ViewDataBinding {

    // views
    public final IconTitleRowBinding emptyStateBinding;
    public final CounterLayoutBinding pageLockBinding;
    public final SkeletonRecyclerView skeletonList;
    // variables
    protected BaseEntryViewModel entryViewModel;

    protected EntryListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IconTitleRowBinding emptyStateBinding
            , CounterLayoutBinding pageLockBinding
            , SkeletonRecyclerView skeletonList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateBinding = emptyStateBinding;
        this.pageLockBinding = pageLockBinding;
        this.skeletonList = skeletonList;
    }

    public static EntryListBinding bind(View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds against layout ResIdsThird.fragment_entry_list with the given component and casts the
     * result to this type.
     */
    public static EntryListBinding bindWith(View view, Object component) {
        return (EntryListBinding) ViewDataBinding.bind(component, view, ResIdsThird.fragment_entry_list);
    }
}
