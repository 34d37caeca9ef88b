/*
 * Wraps an existing root view in the ViewBinding interface without looking up any children. bind
 * rejects null with a NullPointerException naming rootView.
 */
package app.databinding;

import android.view.View;

public final class RootViewBindingImpl implements androidx.viewbinding.ViewBinding {
  private final View rootView;

  private RootViewBindingImpl(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RootViewBindingImpl bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RootViewBindingImpl(rootView);
  }
}
