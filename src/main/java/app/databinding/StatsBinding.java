/*
 * Holds two nested bindings for included layouts and a scroll view. It also offers static entry
 * points that attach a binding to an already inflated view of the stats fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.ui.stats.StatsViewModel;

import app.core.ResIdsThird;

public abstract class StatsBinding extends ViewDataBinding {

  public final app.databinding.CounterLayoutBinding includedFirst;

  public final app.databinding.StatsScreenBinding includedSecond;

  public final androidx.core.widget.NestedScrollView scrollView;

  protected StatsViewModel viewModel;

  protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , app.databinding.CounterLayoutBinding includedFirst  , app.databinding.StatsScreenBinding includedSecond  , androidx.core.widget.NestedScrollView scrollView      ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.includedFirst = includedFirst;
      this.includedSecond = includedSecond;
      this.scrollView = scrollView;
  }

  public static StatsBinding bind(View view) {
    // Uses the default binding component, so custom binding adapters apply here only if one was
    // registered as the default.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static StatsBinding bindWithComponent(View view,
      Object component) {
    // The layout id tells the library which generated binding to build for the view, and the
    // result is cast to this abstract type.
    return (StatsBinding)ViewDataBinding.bind(component, view, ResIdsThird.fragment_stats);
  }
}
