/*
 * Holds direct references to the views of a layout: a linear layout, three buttons, a nested
 * binding for an included toolbar row, a recycler view and an empty-state text. A concrete
 * subclass supplies these views and binds the protected view model; this class only stores what
 * its constructor receives.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.ui.addToCustomList.AddToListViewModel;

public abstract class AddToListBinding extends ViewDataBinding {

  public final android.widget.LinearLayout layout;

  public final com.google.android.material.button.MaterialButton buttonOne;

  public final com.google.android.material.button.MaterialButton buttonTwo;

  public final com.google.android.material.button.MaterialButton buttonThree;

  public final app.databinding.IconTitleRowBinding includedToolbar;

  public final com.qualalin.filmograph.utils.ui.SkeletonRecyclerView recyclerView;

  public final com.google.android.material.textview.MaterialTextView emptyText;

  /**
   * Left for a subclass to assign and read; nothing here sets or reads it, so it stays null until
   * that happens.
   */
  protected AddToListViewModel viewModel;

  protected AddToListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout layout  , com.google.android.material.button.MaterialButton buttonOne  , com.google.android.material.button.MaterialButton buttonTwo  , com.google.android.material.button.MaterialButton buttonThree  , app.databinding.IconTitleRowBinding includedToolbar  , com.qualalin.filmograph.utils.ui.SkeletonRecyclerView recyclerView  , com.google.android.material.textview.MaterialTextView emptyText      ) {
    // The parent gets the count of observed local fields before the views are stored. The
    // arguments are positional, so a subclass must pass them in this declared order.
    super(_bindingComponent, _root, _localFieldCount);
      this.layout = layout;
      this.buttonOne = buttonOne;
      this.buttonTwo = buttonTwo;
      this.buttonThree = buttonThree;
      this.includedToolbar = includedToolbar;
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
  }

}
