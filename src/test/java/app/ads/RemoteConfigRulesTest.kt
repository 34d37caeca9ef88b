package app.ads

import android.app.Activity
import app.update.AppUpdateManager
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRulesTest {
    private val remoteConfig get() = FirebaseRemoteConfig.getInstance()

    /** Firebase starts from the provider that the manifest declares (Robolectric installs none). */
    @Before
    fun startFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.qualalin.filmograph.firebaseinitprovider")
    }

    /** Remote Config writes values on its own threads; waits until [key] reads [value]. */
    private fun awaitValue(key: String, value: String) {
        val deadline = System.currentTimeMillis() + 30_000
        while (remoteConfig.getString(key) != value && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(value, remoteConfig.getString(key))
    }

    private fun configWith(vararg served: Pair<String, Any>): RemoteConfigManager {
        // Clears what an earlier check served, so the app's defaults are seen to arrive. The clearing must have
        // landed first: Remote Config's writes may run out of order on its threads.
        val cleared = remoteConfig.setDefaultsAsync(emptyMap())
        while (!cleared.isComplete) Thread.sleep(10)
        assertEquals("", remoteConfig.getString("interstitial_ad_id"))
        val config = RemoteConfigManager()
        awaitValue("interstitial_ad_id", "YOUR_INTERSTITIAL_AD_UNIT_ID")
        if (served.isNotEmpty()) {
            // Values as the server would serve them, over the app's defaults.
            remoteConfig.setDefaultsAsync(remoteConfig.all.mapValues { it.value.asString() } + served)
            served.forEach { (key, value) -> awaitValue(key, value.toString()) }
        }
        return config
    }

    @Test
    fun switchesReadTheirKeysWithTheAppDefaults() {
        val config = configWith()
        assertEquals(15, config.getInterstitialAdsFreq())
        assertTrue(config.isInterstitialAdsOpen())
        assertTrue(config.isHardUpdateOpen())
        assertEquals("0", config.getMinimumHardUpdateVersion())
        assertEquals("YOUR_BOTTOM_AD_UNIT_ID", config.getBottomAdId())
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", config.getInterstitialAdId())
        assertEquals("YOUR_EXIT_AD_UNIT_ID", config.getExitAdId())
        assertEquals("YOUR_ADVANCED_NATIVE_AD_UNIT_ID", config.getAdvancedNativeAdId())
    }

    @Test
    fun servedValuesReplaceTheDefaultsAndTheFrequencyIsTruncated() {
        val config = configWith(
            "interstitial_ads_freq" to 3.7, "interstitial_ads_is_open" to false,
            "hard_update_is_open" to false, "minimum_hard_update_version" to 2001009
        )
        assertEquals(3, config.getInterstitialAdsFreq())
        assertFalse(config.isInterstitialAdsOpen())
        assertFalse(config.isHardUpdateOpen())
        assertEquals("2001009", config.getMinimumHardUpdateVersion())
    }

    /** Whether checkForUpdate asked Play for the update info (Play is absent here, so it answers -9). */
    private fun updateCheckRequested(vararg served: Pair<String, Any>): Boolean {
        val manager = AppUpdateManager(configWith(*served), RuntimeEnvironment.getApplication())
        ShadowLog.clear()
        manager.checkForUpdate(Robolectric.buildActivity(Activity::class.java).get())
        return ShadowLog.getLogs().any { it.msg.contains("onError(-9)") }
    }

    @Test
    fun hardUpdateIsCheckedOnlyWhenOpenAndAboveTheRunningVersion() {
        // The running version is 2001007: only a higher minimum asks for an update.
        assertFalse(updateCheckRequested())
        assertFalse(updateCheckRequested("minimum_hard_update_version" to 2001007))
        assertFalse(updateCheckRequested("minimum_hard_update_version" to "2.1.8"))
        assertFalse(updateCheckRequested("hard_update_is_open" to false, "minimum_hard_update_version" to 2001008))
        assertTrue(updateCheckRequested("minimum_hard_update_version" to 2001008))
    }
}
