/*
 * Loads an ImageRequest into an ImageView with Picasso. It chooses a placeholder path first: a
 * null request gets the default image, and an empty URL gets the request's no-image placeholder.
 * Otherwise it builds a Picasso request, adding each option only when its value is non-zero or
 * non-null.
 */
package com.qualalin.filmograph.utils.image

import android.text.TextUtils
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.qualalin.filmograph.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

object ImageLoader {

    @DrawableRes
    private val DEFAULT_NO_IMAGE_PLACEHOLDER_RES = R.drawable.placeholder_movie

    @JvmOverloads
    fun loadImage(imageView: ImageView?, imageRequest: ImageRequest?, callback: Callback? = null) {
        // A null view ends the call silently, and the callback is not notified.
        if (imageView == null) return
        if (imageRequest == null) {
            loadEmptyPlaceHolder(imageView, DEFAULT_NO_IMAGE_PLACEHOLDER_RES, callback)
            return
        }
        if (TextUtils.isEmpty(imageRequest.imageUrl)) {
            loadEmptyPlaceHolder(imageView, imageRequest.noImagePlaceHolderResId, callback)
            return
        }
        try {
            val context = imageView.context
            val creator = Picasso.get().load(imageRequest.imageUrl)
            // A resize happens only when both sides are non-zero. For example, a width of 300 with
            // a height of 0 loads the image at its full size.
            if (imageRequest.imageWidth != 0 && imageRequest.imageHeight != 0) {
                creator.resize(imageRequest.imageWidth, imageRequest.imageHeight)
            }
            if (imageRequest.errorPlaceHolderResId != 0) {
                creator.error(imageRequest.errorPlaceHolderResId)
            }
            if (imageRequest.loadingPlaceHolderResId != 0) {
                creator.placeholder(imageRequest.loadingPlaceHolderResId)
            }
            val transformer = imageRequest.getTransformation(context)
            if (transformer != null) {
                creator.transform(transformer)
            }
            if (callback == null) {
                creator.into(imageView)
            } else {
                creator.into(imageView, callback)
            }
        } catch (e: IllegalArgumentException) {
            loadEmptyPlaceHolder(imageView, imageRequest.errorPlaceHolderResId, callback)
        }

    }

    private fun loadEmptyPlaceHolder(
        imageView: ImageView,
        @DrawableRes emptyPlaceHolderResId: Int,
        callback: Callback?
    ) {
        // The callback hears onError before the view is set to the placeholder, so every
        // placeholder path counts as a failed load.
        callback?.onError(null)
        imageView.setImageResource(emptyPlaceHolderResId)
    }
}
