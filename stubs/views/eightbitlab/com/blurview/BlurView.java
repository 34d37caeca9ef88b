// Stand-in for eightbitlab.com.blurview.BlurView (BlurView, not served on Maven Central): a frame
// set up with the root it blurs and a blur radius; it draws its children without blurring.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
  private ViewGroup rootView;
  private BlurAlgorithm algorithm;
  private float blurRadius;

  public BlurView(Context context) {
    super(context);
  }

  public BlurView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
    this.rootView = rootView;
    this.algorithm = algorithm;
    return this;
  }

  @Override
  public BlurViewFacade setBlurRadius(float radius) {
    blurRadius = radius;
    return this;
  }
}
