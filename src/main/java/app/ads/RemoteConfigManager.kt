/*
 * Holds the Firebase Remote Config singleton and reads ad unit ids, ad switches, interstitial
 * frequency and update settings from it. Construction registers in-app defaults, sets a one-second
 * minimum fetch interval and starts fetchAndActivate without waiting. Getters therefore return
 * defaults or earlier activated values until that fetch completes.
 */
package app.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigManager @Inject constructor() {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        val fetchSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1L)
            .build()

        // These defaults answer for any key the fetched config does not contain.
        remoteConfig.setDefaultsAsync(
            mapOf(
                "interstitial_ads_freq" to 15.0,
                "bottom_ads_is_open" to true,
                "interstitial_ads_is_open" to true,
                "hard_update_is_open" to true,
                "inappreview_is_open" to true,
                "bottom_ad_id" to "YOUR_BOTTOM_AD_UNIT_ID",
                "interstitial_ad_id" to "YOUR_INTERSTITIAL_AD_UNIT_ID",
                "exit_ad_id" to "YOUR_EXIT_AD_UNIT_ID",
                "advanced_native_ad_id" to "YOUR_ADVANCED_NATIVE_AD_UNIT_ID",
                "show_purchase_at_initial" to false,
                "minimum_hard_update_version" to 0,
            )
        )
        remoteConfig.setConfigSettingsAsync(fetchSettings)
        remoteConfig.fetchAndActivate()
    }

    fun getAdvancedNativeAdId(): String = remoteConfig.getString("advanced_native_ad_id")

    fun getBottomAdId(): String = remoteConfig.getString("bottom_ad_id")

    fun getExitAdId(): String = remoteConfig.getString("exit_ad_id")

    fun isHardUpdateOpen(): Boolean = remoteConfig.getBoolean("hard_update_is_open")

    fun getInterstitialAdId(): String = remoteConfig.getString("interstitial_ad_id")

    /**
     * The frequency is stored as a double and truncated, so a remote 15.9 yields 15.
     */
    fun getInterstitialAdsFreq(): Int = remoteConfig.getDouble("interstitial_ads_freq").toInt()

    fun isInterstitialAdsOpen(): Boolean = remoteConfig.getBoolean("interstitial_ads_is_open")

    /**
     * Read as a string although the default is the integer 0, which Remote Config returns as "0".
     */
    fun getMinimumHardUpdateVersion() = remoteConfig.getString("minimum_hard_update_version")
}
