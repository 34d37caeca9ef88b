/*
 * Bitmap helpers. blur shrinks an image and blurs it with RenderScript. openWith saves a bitmap
 * into the device media store, looks up its file path, wraps that path in a shareable URI, and
 * launches a chooser to view or send the image. getImageUri, getRealPathFromURI and openWith form
 * one chain: the first inserts the image and returns a media URI, the second queries that URI's
 * data column for a path, and the third turns the path into a URI other apps can open.
 * getLocalBitmapUri works separately and writes a PNG into app-private storage.
 */
package com.qualalin.filmograph.utils

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.core.content.FileProvider
import com.qualalin.filmograph.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference

object ImageUtils {

    /**
     * Applied to both dimensions before blurring. A 1080x720 image becomes 540x360, so the blur
     * works on a quarter of the pixels, and the result is returned at that smaller size.
     */
    private var BITMAP_SCALE = 0.5f
    private var BLUR_RADIUS = 2f

    @Suppress("DEPRECATION")
    fun blur(context: Context, image: Bitmap): Bitmap {

        val width = Math.round(image.width * BITMAP_SCALE)
        val height = Math.round(image.height * BITMAP_SCALE)

        val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)
        // A copy of the scaled bitmap serves as the output target, so it has the same size and
        // configuration as the input allocation.
        val outputBitmap = Bitmap.createBitmap(inputBitmap)

        val rs = RenderScript.create(context)
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
        theIntrinsic.setRadius(BLUR_RADIUS)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(outputBitmap)
        // The RenderScript objects hold native resources, so each one is destroyed once the result
        // has been copied back into the bitmap.
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
        rs.destroy()

        return outputBitmap
    }

    /**
     * Converts Bitmap to URI
     *
     * @param inContext View context
     * @param inImage Bitmap value
     * @return Uri of the Bitmap value
     */
    @Suppress("DEPRECATION")
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // insertImage returns the new item's content URI as a string, or null if the insert fails.
        // That string is parsed into the returned Uri.
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    fun getLocalBitmapUri(bmp: Bitmap, context: Context): File? {
        var bmpUri: File? = null
        try {
            // The name includes the current time in milliseconds, so each call writes a new file
            // instead of overwriting an earlier one. An IOException is only printed, and the File
            // object is still returned.
            bmpUri = File(context.filesDir, "image_" + System.currentTimeMillis() + ".png")
            val out = FileOutputStream(bmpUri)
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bmpUri
    }

    @Suppress("DEPRECATION")
    fun getRealPathFromURI(context: Context, contentUri: Uri): String? {
        var cursor: Cursor? = null
        return try {
            // Any exception, including the one from !! on a null cursor, makes the method return
            // null. The finally block closes the cursor on every path.
            cursor = context.contentResolver.query(contentUri, null, null, null, null)
            cursor!!.moveToFirst()
            val column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            cursor.getString(column_index)
        } catch (e: Exception) {
            null
        } finally {
            cursor?.close()
        }
    }

    fun openWith(mContext: Context, bitmap: Bitmap, shareType: Int) {
        val context = WeakReference(mContext).get()
        if (context != null) {
            var imageUri: Uri? = null
            try {
                // A null path makes File(path) throw. The catch turns that into an early return,
                // so no activity is started.
                val path = getRealPathFromURI(context, getImageUri(context, bitmap))
                val file = File(path)
                // Before Lollipop a plain file URI is used. From Lollipop on, the app's
                // FileProvider authority supplies a content URI that other apps can be granted
                // read access to.
                imageUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    Uri.fromFile(file)
                } else {
                    FileProvider.getUriForFile(context, "com.qualalin.filmograph.fileprovider", file)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                return
            }

            // 2 opens the image, 1 shares it, and any other value throws before anything is
            // started. If the URI step failed, the method has already returned.
            val openOrShareIntent: Intent? = when (shareType) {
                2 -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(imageUri, "image/*")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The read grant lets the receiving viewer open the FileProvider content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent
                }
                1 -> {
                    val imageTypeShareIntent = Intent(Intent.ACTION_SEND)
                    imageTypeShareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                    imageTypeShareIntent.type = "image/*"
                    imageTypeShareIntent
                }
                else -> {
                    throw IllegalArgumentException("Unknown share type")
                }
            }
            context.startActivity(Intent.createChooser(openOrShareIntent, context.getString(R.string.share)))
        }
    }
}
