/*
 * Checks that ClipboardHelper.copyToClipboard puts the given text into the system clipboard as
 * item 0 of the primary clip, which is read back through the ClipboardManager; the "feedback"
 * argument is not checked.
 */
package app.util

import android.content.ClipboardManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClipboardHelperTest {
    @Test
    fun copiedTextBecomesThePrimaryClip() {
        val context = RuntimeEnvironment.getApplication()
        ClipboardHelper.copyToClipboard(context, "feedback", "The list view is great")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("The list view is great", clipboard.primaryClip!!.getItemAt(0).text)
    }
}
