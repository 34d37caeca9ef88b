package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.ResIdsThird;

import com.qualalin.filmograph.ui.userComments.UserCommentsViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

/**
 * Binding for the user comments screen. headerSection, lockLayout and loginLayout are nested
 * bindings with views of their own. Only rvComments and srlComments are plain views.
 */
public abstract class UserCommentsBinding extends ViewDataBinding {
    public final IconTitleRowBinding headerSection;

    public final CounterLayoutBinding lockLayout;

    public final CounterLayoutBinding loginLayout;

    public final SkeletonRecyclerView rvComments;

    public final SwipeRefreshLayout srlComments;

    /**
     * No setter for this model is declared in this class, and it is null until something assigns
     * it.
     */
    protected UserCommentsViewModel viewModel;

    protected UserCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconTitleRowBinding headerSection, CounterLayoutBinding lockLayout,
        CounterLayoutBinding loginLayout, SkeletonRecyclerView rvComments,
        SwipeRefreshLayout srlComments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSection = headerSection;
        this.lockLayout = lockLayout;
        this.loginLayout = loginLayout;
        this.rvComments = rvComments;
        this.srlComments = srlComments;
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
