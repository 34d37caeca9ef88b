/*
 * Describes one image load for ImageLoader: where the image comes from, which placeholders to use,
 * an optional resize and an optional Picasso transformation.
 */
package com.qualalin.filmograph.utils.image

import android.content.Context

import androidx.annotation.DrawableRes

import com.squareup.picasso.Transformation

interface ImageRequest {
    val imageUrl: String?

    @get:DrawableRes
    val loadingPlaceHolderResId: Int

    @get:DrawableRes
    val errorPlaceHolderResId: Int
    @get:DrawableRes
    val noImagePlaceHolderResId: Int

    val imageWidth: Int
    val imageHeight: Int
    fun getTransformation(context: Context): Transformation?
}
