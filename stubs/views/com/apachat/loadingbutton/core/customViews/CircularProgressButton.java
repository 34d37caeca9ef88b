// Stand-in for com.apachat.loadingbutton.core.customViews.CircularProgressButton
// (loadingbutton-android, not served on Maven Central): a button that shows progress while an
// action runs; while animating it is disabled.
package com.apachat.loadingbutton.core.customViews;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {
  public CircularProgressButton(Context context) {
    super(context);
  }

  public CircularProgressButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void startAnimation() {
    setEnabled(false);
  }

  public void revertAnimation() {
    setEnabled(true);
  }
}
