// Stand-in for the Google native-ads template view (the "nativetemplates" TemplateView, not served
// on Maven Central): a frame that inflates its template layout and holds the native ad it shows.
package ads

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdTemplateView(context: Context, private val templateLayout: Int) : FrameLayout(context) {

    var nativeAd: NativeAd? = null
        private set

    public override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context).inflate(templateLayout, this, true)
    }

    fun setNativeAd(ad: NativeAd?) {
        nativeAd = ad
    }
}
