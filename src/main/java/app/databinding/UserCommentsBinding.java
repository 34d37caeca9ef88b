package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.ResIdsThird;

import com.qualalin.filmograph.ui.userComments.UserCommentsViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

/**
 * Binding for the user comments screen. headerSection, emptyState and toolbarSection are nested
 * bindings with views of their own. Only commentsList and refreshLayout are plain views.
 */
public abstract class UserCommentsBinding extends ViewDataBinding {
    public final IconTitleRowBinding headerSection;

    public final CounterLayoutBinding emptyState;

    public final CounterLayoutBinding toolbarSection;

    public final SkeletonRecyclerView commentsList;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * No setter for this model is declared in this class, and it is null until something assigns
     * it.
     */
    protected UserCommentsViewModel viewModel;

    protected UserCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconTitleRowBinding headerSection, CounterLayoutBinding emptyState,
        CounterLayoutBinding toolbarSection, SkeletonRecyclerView commentsList,
        SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSection = headerSection;
        this.emptyState = emptyState;
        this.toolbarSection = toolbarSection;
        this.commentsList = commentsList;
        this.refreshLayout = refreshLayout;
    }

    public static UserCommentsBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of ResIdsThird.fragment_user_comments, since the cast relies on that
     * id yielding this binding type.
     */
    public static UserCommentsBinding bind(View view, Object component) {
        return (UserCommentsBinding) ViewDataBinding.bind(component, view, ResIdsThird.fragment_user_comments);
    }
}
