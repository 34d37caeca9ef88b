/*
 * Abstract binding for the custom list detail fragment layout. It holds the app bar, collapsing
 * toolbar, two floating buttons, a skeleton list, a toolbar and six text views, plus the view
 * model a concrete subclass receives through setViewModel. The static helpers attach a binding to
 * a root view that is already inflated, using either the default binding component or one passed
 * in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.ResIdsThird;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

public abstract class CustomListDetailBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final FloatingActionButton addButton;

    public final FloatingActionButton fabSecondary;

    public final SkeletonRecyclerView skeletonList;

    public final Toolbar toolbar;

    /**
     * Protected so that the concrete subclass implementing setViewModel can store into it.
     */
    protected CustomListDetailViewModel mViewModel;

    public final CollapsingToolbarLayout collapsingToolbar;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView emptyView;
    public final MaterialTextView countView;
    public final MaterialTextView dateView;
    public final MaterialTextView ratingView;

    protected CustomListDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                      AppBarLayout appBar, FloatingActionButton addButton, FloatingActionButton fabSecondary, SkeletonRecyclerView skeletonList, Toolbar toolbar,
                                      CollapsingToolbarLayout collapsingToolbar, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView emptyView, MaterialTextView countView,
                                      MaterialTextView dateView, MaterialTextView ratingView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.addButton = addButton;
        this.fabSecondary = fabSecondary;
        this.skeletonList = skeletonList;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.emptyView = emptyView;
        this.countView = countView;
        this.dateView = dateView;
        this.ratingView = ratingView;
    }

    public abstract void setViewModel(CustomListDetailViewModel ViewModel);

    /**
     * Binds root with the component from DataBindingUtil.getDefaultComponent(); root must already
     * be inflated from the layout.
     */
    public static CustomListDetailBinding inflate(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static CustomListDetailBinding bind(View root, Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for the layout id
        // ResIdsThird.fragment_custom_list_detail, and the cast assumes root was inflated from
        // that layout, so that the returned binding is of this type.
        return (CustomListDetailBinding) ViewDataBinding.bind(bindingComponent, root, ResIdsThird.fragment_custom_list_detail);
    }
}
