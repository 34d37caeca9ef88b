package app.analytics.events

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holds the app's [FirebaseAnalytics] once [initialize] has run at start; until then there is no
 * instance and events are dropped.
 */
class FirebaseTracker private constructor(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logEvent(eventName: String, params: Bundle?) {
        firebaseAnalytics.logEvent(eventName, params)
    }

    companion object {
        private var instance: FirebaseTracker? = null

        fun initialize(firebaseAnalytics: FirebaseAnalytics) {
            instance = FirebaseTracker(firebaseAnalytics)
        }

        fun getInstance(): FirebaseTracker? = instance
    }
}
