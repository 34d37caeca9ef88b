// Stand-in for eightbitlab.com.blurview.BlurAlgorithm (BlurView, not served on Maven Central).
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
