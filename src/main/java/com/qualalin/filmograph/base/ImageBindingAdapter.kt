/*
 * Data-binding adapters that turn an image value set in layout XML into a final URL and hand it to
 * ImageLoader. Both adapters first resolve the URL through getImageUrl, then build a
 * DefaultImageRequest sized from the view's measured dimensions; the rounded adapter wraps that
 * request in RoundedImageRequest and forwards an optional Picasso Callback. One shared
 * TmdbImageUrlProvider serves every call.
 */
package com.qualalin.filmograph.base

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.qualalin.filmograph.utils.image.DefaultImageRequest
import com.qualalin.filmograph.utils.image.ImageLoader
import com.qualalin.filmograph.utils.image.RoundedImageRequest
import com.qualalin.filmograph.utils.image.TmdbImageUrlProvider
import com.squareup.picasso.Callback

object ImageBindingAdapter {

    private val tmdbImageUrlProvider: TmdbImageUrlProvider = TmdbImageUrlProvider()


    /**
     * With requireAll false any subset of these attributes may be set; unset Int placeholders
     * arrive as 0 and unset Boolean or Callback values as null.
     */
    @BindingAdapter(
        value = ["imageUrl", "loadingPlaceHolder", "errorPlaceHolder", "emptyPlaceHolder", "isImagePoster", "isYoutube"],
        requireAll = false
    )
    @JvmStatic
    fun bindImageUrl(
        imageView: ImageView,
        url: String?,
        @DrawableRes loadingPlaceHolderId: Int,
        @DrawableRes errorPlaceHolderId: Int,
        @DrawableRes emptyPlaceHolderId: Int,
        isPoster: Boolean?,
        isYoutube: Boolean?
    ) {
        // A null isYoutube falls to the non-YouTube branch in getImageUrl, the same as false.
        val imageUrl = getImageUrl(url, isPoster, imageView, isYoutube)
        ImageLoader.loadImage(
            imageView,
            buildDefaultImageRequest(
                imageUrl,
                loadingPlaceHolderId,
                errorPlaceHolderId,
                emptyPlaceHolderId,
                imageView
            )
        )
    }

    @BindingAdapter(
        value = ["roundedImageUrl", "loadingPlaceHolder", "errorPlaceHolder", "emptyPlaceHolder", "isImagePoster", "callback"],
        requireAll = false
    )
    @JvmStatic
    fun bindRoundedImageUrl(
        imageView: ImageView,
        url: String?,
        @DrawableRes loadingPlaceHolderId: Int,
        @DrawableRes errorPlaceHolderId: Int,
        @DrawableRes emptyPlaceHolderId: Int,
        isPoster: Boolean?,
        callback: Callback?
    ) {
        // isYoutube is not passed, so its default of false applies and rounded images never use
        // the YouTube thumbnail URL.
        val imageUrl = getImageUrl(url, isPoster, imageView)
        ImageLoader.loadImage(
            imageView,
            RoundedImageRequest(
                buildDefaultImageRequest(
                    imageUrl,
                    loadingPlaceHolderId,
                    errorPlaceHolderId,
                    emptyPlaceHolderId,
                    imageView
                )
            ),
            callback
        )
    }


    /**
     * measuredHeight and measuredWidth are 0 until the view has been measured, so a request built
     * before layout carries a size of 0 by 0.
     */
    fun buildDefaultImageRequest(
        url: String?,
        @DrawableRes loadingPlaceHolderId: Int,
        @DrawableRes errorPlaceHolderId: Int,
        @DrawableRes emptyPlaceHolderId: Int,
        imageView: ImageView
    ): DefaultImageRequest {

        return DefaultImageRequest.Builder(url)
            .withLoadingPlaceHolder(loadingPlaceHolderId)
            .withNoImagePlaceHolder(emptyPlaceHolderId)
            .withErrorPlaceHolder(errorPlaceHolderId)
            .withImageHeight(imageView.measuredHeight)
            .withImageWidth(imageView.measuredWidth)
            .build()
    }


    /**
     * A null url gives null. If isYoutube is true, url is treated as a video id inside a thumbnail
     * URL. Otherwise isPoster true picks a poster URL, false picks a backdrop URL, and null
     * returns url unchanged. For example, url "abc" with isPoster null and isYoutube null returns
     * "abc". The width is the view's current width, or 0 when no view is given or it is not yet
     * laid out.
     */
    fun getImageUrl(
        url: String?,
        isPoster: Boolean?,
        imageView: ImageView? = null,
        isYoutube: Boolean? = false
    ) = url?.let {
        when (isYoutube) {
            true -> "https://img.youtube.com/vi/$url/mqdefault.jpg"
            else -> {
                if (isPoster != null) {
                    when {
                        isPoster -> tmdbImageUrlProvider.getPosterUrl(it, imageView?.width ?: 0)
                        !isPoster -> tmdbImageUrlProvider.getBackdropUrl(it, imageView?.width ?: 0)
                        else -> it
                    }
                } else it
            }
        }
    }
}
