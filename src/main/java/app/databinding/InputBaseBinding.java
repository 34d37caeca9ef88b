/*
 * Declares the three views an input binding exposes, which are a button, an editable text field
 * and a label, and stores them as final fields after ViewDataBinding has set up the root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class InputBaseBinding extends ViewDataBinding {

  public final MaterialButton button;
  public final EditText input;
  public final MaterialTextView label;

  protected InputBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
      MaterialButton button, EditText input, MaterialTextView label) {
    super(dataBindingComponent, root, localFieldCount);
    this.button = button;
    this.input = input;
    this.label = label;
  }

}
