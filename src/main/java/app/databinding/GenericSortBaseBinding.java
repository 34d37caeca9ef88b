/*
 * Declares the views a sort screen binding holds: a root linear layout, a button and a skeleton
 * recycler view, plus a slot for the sort view model. The constructor runs ViewDataBinding's setup
 * and then stores the mapped views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.qualalin.filmograph.ui.genericSort.GenericSortViewModel;
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView;

public abstract class GenericSortBaseBinding extends ViewDataBinding {
  public final LinearLayout layout;
  public final MaterialButton button;
  public final SkeletonRecyclerView recyclerView;
  protected GenericSortViewModel viewModel;
  protected GenericSortBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
      LinearLayout layout, MaterialButton button, SkeletonRecyclerView recyclerView) {
    super(dataBindingComponent, root, localFieldCount);
    this.layout = layout;
    this.button = button;
    this.recyclerView = recyclerView;
  }

}
