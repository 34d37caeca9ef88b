package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Snapshots a laid-out view: draws it into a bitmap of its own size.
 */
object BitmapCapture {
    fun fromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
