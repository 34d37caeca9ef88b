/*
 * Declares the views of the search screen and a SearchViewModel field, and leaves setViewModel to
 * subclasses. The constructor stores what it is given. The static bind methods obtain an instance
 * for an existing view through ViewDataBinding's layout lookup, using the default binding
 * component unless one is supplied.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.ResIdsThird;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qualalin.filmograph.ui.search.SearchViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final IconTitleRowBinding emptyState;

  @NonNull
  public final SkeletonRecyclerView resultsList;

  @NonNull
  public final SkeletonRecyclerView suggestionsList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Nothing in this class writes this field; only subclass code can assign it.
   */
  protected SearchViewModel viewModel;

  /**
   * Parameter order differs from field order, with containerLayout last, so callers must pass the
   * views positionally in exactly this order.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EditText searchInput, IconTitleRowBinding emptyState,
      SkeletonRecyclerView resultsList, SkeletonRecyclerView suggestionsList,
      MaterialToolbar toolbar, RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.searchInput = searchInput;
    this.emptyState = emptyState;
    this.resultsList = resultsList;
    this.suggestionsList = suggestionsList;
    this.toolbar = toolbar;
    this.containerLayout = containerLayout;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  public static SearchBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent returns whatever was set with setDefaultComponent, or
    // null when nothing was.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the layout ResIdsThird.fragment_search. The cast holds only when the binding produced
    // for that layout is a SearchBinding.
    return (SearchBinding)bind(component, view, ResIdsThird.fragment_search);
  }
}
