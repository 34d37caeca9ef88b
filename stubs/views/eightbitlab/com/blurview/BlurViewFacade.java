// Stand-in for eightbitlab.com.blurview.BlurViewFacade (BlurView, not served on Maven Central).
package eightbitlab.com.blurview;

public interface BlurViewFacade {
  BlurViewFacade setBlurRadius(float radius);
}
