// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The served library
// starts only with a real Firebase project (build id, app id, API key) and sends its reports to
// Google's servers, neither of which can be had here. Only the members the app calls: custom keys
// are kept for the next report, a recorded exception becomes an unsent report with those keys, and
// sending hands the unsent reports to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    private val customKeys = LinkedHashMap<String, String>()
    private val unsentReports = ArrayList<Pair<Throwable, Map<String, String>>>()

    @Synchronized
    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun setCustomKey(key: String, value: Int) = setCustomKey(key, value.toString())

    @Synchronized
    fun recordException(throwable: Throwable) {
        unsentReports += throwable to LinkedHashMap(customKeys)
    }

    fun sendUnsentReports() {
        val reports = synchronized(this) { ArrayList(unsentReports).also { unsentReports.clear() } }
        reports.forEach { (throwable, keys) -> Log.w("FirebaseCrashlytics", "Non-fatal report $keys", throwable) }
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
