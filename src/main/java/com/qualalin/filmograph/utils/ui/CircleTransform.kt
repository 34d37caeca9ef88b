/*
 * Picasso transformation that crops to a centred circle. The source is cut to a centred square and
 * recycled once a separate copy exists; the square is drawn as a shader-filled circle onto a new
 * bitmap and then recycled, leaving only the circle.
 */
package com.qualalin.filmograph.utils.ui

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that crops the image to a centred circle.
 */
class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        // Example: a 300×200 source gives size 200, offsets 50 and 0.
        val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        // createBitmap can return the source itself when the crop covers it all; in that case it
        // is not recycled here.
        if (squared != source) source.recycle()
        val circle = Bitmap.createBitmap(size, size, source.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            isAntiAlias = true
        }
        val radius = size / 2f
        Canvas(circle).drawCircle(radius, radius, radius, paint)
        squared.recycle()
        return circle
    }

    /**
     * Picasso adds this key to its cache key, so circled results are cached apart from the plain
     * image.
     */
    override fun key() = "circle"
}
