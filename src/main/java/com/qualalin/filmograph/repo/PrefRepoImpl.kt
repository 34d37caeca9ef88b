/*
 * Persists session credentials, language, region, grid layout and theme choices in the injected
 * SharedPreferences, one fixed key per setting. Setters commit with apply(), which updates the
 * in-memory map at once and writes to disk in the background, so a getter called right after a
 * setter already sees the new value. String getters pass a non-null default, so a key that was
 * never set yields that default instead of null.
 */
package com.qualalin.filmograph.repo

import android.content.SharedPreferences

import javax.inject.Inject

class PrefRepoImpl @Inject constructor(private val pref: SharedPreferences) : PrefRepo {

    override fun setAccessToken(sessionId: String) {
        pref.edit().putString("pref_access_token", sessionId).apply()
    }

    override fun getAccessToken(): String {
        return pref.getString("pref_access_token", "")!!
    }

    override fun setToken(token: String) {
        pref.edit().putString("pref_token", token).apply()
    }

    override fun getToken(): String {
        return pref.getString("pref_token", "")!!
    }

    override fun setSessionId(sessionId: String) {
        pref.edit().putString("pref_session_id", sessionId).apply()
    }

    override fun getSessionId(): String {
        return pref.getString("pref_session_id", "")!!
    }

    override fun setLangKey(langKey: String) {
        pref.edit().putString("pref_lang_key", langKey).apply()
    }

    override fun getLangKey(): String {
        return pref.getString("pref_lang_key", "")!!
    }

    override fun setLang(lang: String) {
        pref.edit().putString("pref_lang", lang).apply()
    }

    override fun getLang(): String {
        return pref.getString("pref_lang", "")!!
    }

    /**
     * Region name and region key go under two separate keys in two separate edits, and getRegion
     * and getRegionKey read them independently.
     */
    override fun setRegion(region: String, regionKey: String) {
        pref.edit().putString("pref_region", region).apply()
        pref.edit().putString("pref_region_key", regionKey).apply()
    }

    override fun getRegion(): String {
        return pref.getString("pref_region", "")!!
    }

    override fun getRegionKey(): String {
        return pref.getString("pref_region_key", "")!!
    }

    override fun getGridType(): Int {
        return pref.getInt("pref_grid_type", 1)
    }

    override fun setGridType(type: Int) {
        pref.edit().putInt("pref_grid_type", type).apply()
    }

    /**
     * Maps the stored grid type to a column count: 2 and 3 pass through, while 1, any other
     * number, or an unset key (read here with default 0) all give 1.
     */
    override fun getSpanCount(): Int {
        return when (pref.getInt("pref_grid_type", 0)) {
            2 -> 2
            3 -> 3
            else -> 1
        }
    }

    override fun setAppTheme(theme: String) {
        pref.edit().putString("pref_theme", theme).apply()
    }

    override fun getAppTheme(): String {
        return pref.getString("pref_theme", "Green Land")!!
    }


}
