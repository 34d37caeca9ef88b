/*
 * Pairs an AdView with an observable Boolean flag that starts false.
 */
package app.ads

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdView

data class CustomAdView(
    var adView: AdView? = null,
    var isLoad: MutableLiveData<Boolean> = MutableLiveData(false)
)
