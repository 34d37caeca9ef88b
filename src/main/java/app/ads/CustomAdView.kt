package app.ads

import androidx.lifecycle.MutableLiveData

/**
 * isLoad starts as false.
 */
data class CustomAdView(
    var adView: k4.g_2? = null,
    var isLoad: MutableLiveData<Boolean> = MutableLiveData(false)
)
