/*
 * Builds share and feedback intents. Text goes to a chooser, and feedback goes by email through
 * ShareCompat. A bitmap is first written by saveBitmapToUri as a PNG under the cache's images
 * folder, and shareImage then sends the content URI that a FileProvider gives for it.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import app.core.ResIdsSixth
import java.io.File
import java.io.FileOutputStream

object ShareHelper {
    private fun saveBitmapToUri(context: Context, bitmap: Bitmap): Uri {
        val imagesFolder = File(context.cacheDir, "images")
        imagesFolder.mkdirs() // Create directory if it doesn't exist
        // A millisecond timestamp in the name gives each share its own file.
        val file = File(imagesFolder, "filmograph-" + System.currentTimeMillis() + ".png")
        val fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
        fos.close()
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(context, "com.qualalin.filmograph.fileprovider", file)
    }

    fun sendFeedbackEmail(context: Context, message: String?) {
        ShareCompat.IntentBuilder(context)
                .setType("message/rfc822")
                .addEmailTo("examplestudio.dev@mail.example")
                .setSubject(context.getString(ResIdsSixth.appName)+" App Feedback")
                .setText(message)
                .setChooserTitle(context.getString(ResIdsSixth.feedbackChooserTitle))
                .startChooser()
    }

    fun shareText(context: Context, link: String, title: String?) {
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        i.putExtra(Intent.EXTRA_TEXT, "$title $link")
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val pi = Intent.createChooser(i, context.getString(ResIdsSixth.shareChooserTitle))
        // NEW_TASK on the chooser lets it start from a context that is not an activity.
        pi.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(pi)
    }

    fun shareImage(context: Context, sourceBitmap: Bitmap?, pkg: String? = null) {
        if (null == sourceBitmap) return

        val bitmap = sourceBitmap

        try {
            val uri = saveBitmapToUri(context, bitmap)
            val intentShareFile = Intent(Intent.ACTION_SEND)
            intentShareFile.type = "image/png"
            // A null pkg leaves the target open to any app, while a given pkg limits the share to
            // that app.
            intentShareFile.setPackage(pkg)
            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(Intent.createChooser(intentShareFile, "Flix "))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
