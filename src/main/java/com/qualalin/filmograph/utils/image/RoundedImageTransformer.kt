/*
 * Turns a bitmap into a circular image for Picasso. It crops the largest centred square, then
 * paints it through a shader onto a new bitmap of the same size.
 */
package com.qualalin.filmograph.utils.image

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

class RoundedImageTransformer(res: Resources, url: String?) : Transformation {
    private val KEY: String
    private val optionalUrl: String

    init {
        this.optionalUrl = url ?: ""
        // Picasso uses key() to tell transformed results apart in its cache, so the key mixes in
        // the URL. A null URL contributes an empty string.
        this.KEY = "rounded_" + res + optionalUrl
    }


    override fun transform(source: Bitmap): Bitmap {
        // For a 300×200 source, size is 200, x is 50 and y is 0, so a 200×200 square is cut from
        // the centre.
        val size = Math.min(source.width, source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)

        if (squaredBitmap != source) {
            source.recycle()
        }

        // This output bitmap stays transparent outside the circle drawn below.
        val bitmap = Bitmap.createBitmap(size, size, source.config ?: Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true

        // With defaultCoefficiency of 2, a 200 px square gives a radius of 100, so the circle
        // touches all four edges.
        val radius = size.toFloat() / defaultCoefficiency
        //Draw in the middle of the square
        canvas.drawCircle(radius, radius, radius, paint)

        //To release resources
        squaredBitmap.recycle()

        return bitmap
    }

    override fun key(): String {
        return KEY
    }

    companion object {
        private val defaultCoefficiency = 2f
    }
}
