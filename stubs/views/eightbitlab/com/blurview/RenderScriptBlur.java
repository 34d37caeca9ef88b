// Stand-in for eightbitlab.com.blurview.RenderScriptBlur (BlurView, not served on Maven Central).
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
  public RenderScriptBlur(Context context) {
  }
}
