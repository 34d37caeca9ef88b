/*
 * Abstract base for the remote-list screen binding, holding its included header row binding, its
 * skeleton RecyclerView and the RemoteListViewModel that subclasses apply. The bind methods attach
 * to an existing view through the data binding library; the one-argument form uses the default
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.ResIdsThird;

import com.qualalin.filmograph.ui.remoteList.RemoteListViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

public abstract class RemoteListBinding extends ViewDataBinding {

    public final IconTitleRowBinding headerBinding;
    public final SkeletonRecyclerView skeletonList;
    protected RemoteListViewModel viewModel;

    protected RemoteListBinding(Object bindingComponent, View root, int localFieldCount, IconTitleRowBinding headerBinding, SkeletonRecyclerView skeletonList) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.skeletonList = skeletonList;
    }

    public static RemoteListBinding bind(View view) {
        // Uses whatever component DataBindingUtil holds as the default, which is null when none
        // was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RemoteListBinding bind(View view, Object bindingComponent) {
        // The view must come from the ResIdsThird.fragment_remote_list layout for the cast to hold.
        return (RemoteListBinding) ViewDataBinding.bind(bindingComponent, view, ResIdsThird.fragment_remote_list);
    }

    public abstract void setViewModel(RemoteListViewModel viewModel);
}
