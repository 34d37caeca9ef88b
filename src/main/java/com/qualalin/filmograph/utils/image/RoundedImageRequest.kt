/*
 * Wraps another ImageRequest to show it as a circle. The URL and placeholders come straight from
 * the wrapped request, but any size it set is dropped.
 */
package com.qualalin.filmograph.utils.image

import android.content.Context

import com.squareup.picasso.Transformation

class RoundedImageRequest(private val proxy: ImageRequest) : ImageRequest {

    override val imageUrl: String?
        get() = proxy.imageUrl

    override val loadingPlaceHolderResId: Int
        get() = proxy.loadingPlaceHolderResId

    override val errorPlaceHolderResId: Int
        get() = proxy.errorPlaceHolderResId

    override val noImagePlaceHolderResId: Int
        get() = proxy.noImagePlaceHolderResId

    // Zero keeps ImageLoader from resizing
    override val imageWidth: Int
        get() = 0

    // Zero keeps ImageLoader from resizing
    override val imageHeight: Int
        get() = 0

    /**
     * A new transformer is built on every call, keyed by the current URL, so Picasso caches
     * rounded results separately from plain ones.
     */
    override fun getTransformation(context: Context): Transformation? {
        return RoundedImageTransformer(context.resources, imageUrl)
    }
}
