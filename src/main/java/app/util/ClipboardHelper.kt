package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * This object provides a utility function for copying text to the clipboard.
 */
object ClipboardHelper {

    /**
     * Copies the given text to the clipboard.
     *
     * @param context The context in which this function is called.
     * @param label The label for the copied text. Defaults to an empty string.
     * @param text The text to be copied to the clipboard.
     */
    fun copyToClipboard(context: Context, label: String? = "", text: String) {
        // getSystemService may return null; the copy is then skipped without any error.
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

        val clipData = ClipData.newPlainText(label, text)
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData)
        }
    }
}
