/*
 * Keeps public final references to an image, a linear layout and five text views, given by a
 * subclass constructor, plus a protected stats view model slot for that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.ui.stats.StatsViewModel;

public abstract class StatsSectionBinding extends ViewDataBinding {

  public final android.widget.ImageView imageView;

  public final android.widget.LinearLayout layout;

  public final com.google.android.material.textview.MaterialTextView textOne;

  public final com.google.android.material.textview.MaterialTextView textTwo;

  public final com.google.android.material.textview.MaterialTextView textThree;

  public final com.google.android.material.textview.MaterialTextView textFour;

  public final com.google.android.material.textview.MaterialTextView textFive;

  /**
   * Assigned and read only by a subclass; it is null until then.
   */
  protected StatsViewModel viewModel;

  protected StatsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView  , android.widget.LinearLayout layout  , com.google.android.material.textview.MaterialTextView textOne  , com.google.android.material.textview.MaterialTextView textTwo  , com.google.android.material.textview.MaterialTextView textThree  , com.google.android.material.textview.MaterialTextView textFour  , com.google.android.material.textview.MaterialTextView textFive      ) {
    // The five text views share a type, so a subclass must pass them in the declared order. A swap
    // compiles but fills the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageView;
      this.layout = layout;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.textFour = textFour;
      this.textFive = textFive;
  }

}
