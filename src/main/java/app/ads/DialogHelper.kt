/*
 * Creates a new SyncNotifier on the application context for each call, showing either its default
 * output or a given sync message followed by build().
 */
package app.ads

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import internal.SyncNotifier
import javax.inject.Inject

class DialogHelper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun showDialog() {
        SyncNotifier(context).showDefault()
    }

    fun showMessageDialog(message: String) {
        SyncNotifier(context).apply {
            showSyncMessage(message)
            build()
        }
    }
}
