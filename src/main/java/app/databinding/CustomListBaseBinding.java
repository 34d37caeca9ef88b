/*
 * Declares the views of a custom list binding, which are a loading spinner and title, subtitle and
 * count text, along with the custom list model they show. Subclasses supply the views through the
 * constructor and implement setCustomListModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.customList.CustomListModel;

public abstract class CustomListBaseBinding extends ViewDataBinding {
  public final SpinKitView spinner;
  public final MaterialTextView titleText;
  public final MaterialTextView subtitleText;
  public final MaterialTextView countText;
  protected CustomListModel customListModel;
  protected CustomListBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
      SpinKitView spinner, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView countText) {
    super(dataBindingComponent, root, localFieldCount);
    this.spinner = spinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  /**
   * getCustomListModel returns customListModel directly, so it yields null until a subclass
   * assigns that field, for example inside its implementation of this method.
   */
  public abstract void setCustomListModel(
      CustomListModel customList);

  public CustomListModel getCustomListModel() {
    return customListModel;
  }

}
