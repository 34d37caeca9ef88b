/*
 * Finishes a held activity, optionally returning RESULT_OK with extras; the weak reference makes
 * every call a no-op once the activity is collected.
 */
package com.qualalin.filmograph.utils

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference

class NavigationController(activity: Activity) {
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    fun close() {
        activityRef.get()?.finish()
    }

    fun closeWithResult(extras: Intent) {
        activityRef.get()?.setResult(Activity.RESULT_OK, extras)
        activityRef.get()?.finish()
    }
}
