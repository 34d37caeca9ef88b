package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.customlistcell.CustomListCell;

/**
 * Holds a search item's root layout and label. The CustomListCell field starts null until a
 * subclass sets it.
 */
public abstract class SearchItemBaseBinding extends ViewDataBinding {
  public final LinearLayout layout;
  public final MaterialTextView label;
  protected CustomListCell viewModel;
  protected SearchItemBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
      LinearLayout layout, MaterialTextView label) {
    super(dataBindingComponent, root, localFieldCount);
    this.layout = layout;
    this.label = label;
  }

}
