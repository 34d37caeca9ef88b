package app.ads

import android.content.Context
import internal.SyncNotifier

class DialogHelper(
    private val context: Context,
) {
    fun showDialog() {
        SyncNotifier(context).showDefault()
    }

    fun showMessageDialog(message: String) {
        // A new SyncNotifier is created per call, and the message is set before show().
        SyncNotifier(context).apply {
            showSyncMessage(message)
            show()
        }
    }
}
