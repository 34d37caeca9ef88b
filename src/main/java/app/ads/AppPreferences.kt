/*
 * Wraps one injected SharedPreferences store behind typed getters and setters for an access token,
 * an auto-sync period and switch, dark theme and premium status. Each getter falls back to a fixed
 * default when its key is absent. Each setter writes through apply(), so the in-memory value
 * changes at once while the disk write happens in the background.
 */
package app.ads

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPreferences @Inject constructor(
    private val pref: SharedPreferences,
) {
    companion object {
        private const val KEY_ACCESS_TOKEN = "pref_access_token"
        private const val KEY_AUTO_SYNC_PERIOD = "pref_auto_sync_period"
        private const val KEY_IS_DARK_THEME = "pref_is_dark_theme"
        private const val KEY_IS_OPEN_AUTO_SYNC = "pref_is_open_auto_sync"
        private const val KEY_PREMIUM_USER = "pref_is_premium_user"
    }

    fun getAccessToken(): String? = pref.getString(KEY_ACCESS_TOKEN, null)

    fun getAutoSyncPeriod() = pref.getLong(KEY_AUTO_SYNC_PERIOD, 86400L)

    fun isDarkTheme() = pref.getBoolean(KEY_IS_DARK_THEME, false)

    fun isAutoSyncOpen() = pref.getBoolean(KEY_IS_OPEN_AUTO_SYNC, false)

    fun isPremiumUser() = pref.getBoolean(KEY_PREMIUM_USER, false)

    /**
     * Passing null stores null under the key, which SharedPreferences treats as removing it, so
     * getAccessToken returns null again afterwards.
     */
    fun setAccessToken(accessToken: String?) {
        pref.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply()
    }

    fun setAutoSyncPeriod(period: Long) {
        pref.edit().putLong(KEY_AUTO_SYNC_PERIOD, period).apply()
    }

    fun setDarkTheme(isDarkTheme: Boolean) {
        pref.edit().putBoolean(KEY_IS_DARK_THEME, isDarkTheme).apply()
    }

    fun setAutoSyncOpen(isOpen: Boolean) {
        pref.edit().putBoolean(KEY_IS_OPEN_AUTO_SYNC, isOpen).apply()
    }

    fun setPremiumUser(isPremium: Boolean) {
        pref.edit().putBoolean(KEY_PREMIUM_USER, isPremium).apply()
    }
}
