/*
 * Wraps a single root view as a ViewBinding; bind is the only way to create one, and it rejects a
 * null view with a NullPointerException.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class RootViewBinding implements ViewBinding {

  private final View rootView;

  private RootViewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RootViewBinding bind(View bindingUi) {
    if (bindingUi == null) {
      throw new NullPointerException("rootView");
    }
    return new RootViewBinding(bindingUi);
  }
}
