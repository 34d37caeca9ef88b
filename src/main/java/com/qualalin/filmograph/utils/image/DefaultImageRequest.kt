/*
 * Holds a plain ImageRequest whose values are copied once from a Builder. The private constructor
 * means instances come only from Builder.build(). Every placeholder starts as placeholder_movie,
 * and width and height start at 0, which ImageLoader reads as no resize.
 */
package com.qualalin.filmograph.utils.image

import android.content.Context
import android.net.Uri

import androidx.annotation.DrawableRes

import com.qualalin.filmograph.R
import com.squareup.picasso.Transformation

class DefaultImageRequest private constructor(builder: Builder) : ImageRequest {
    override val imageUrl: String?
    @DrawableRes
    override val loadingPlaceHolderResId: Int
    @DrawableRes
    override val errorPlaceHolderResId: Int
    @DrawableRes
    override val noImagePlaceHolderResId: Int
    override val imageWidth: Int
    override val imageHeight: Int

    init {
        imageUrl = builder.url
        loadingPlaceHolderResId = builder.loadingPlaceHolderResId
        errorPlaceHolderResId = builder.errorPlaceHolderResId
        noImagePlaceHolderResId = builder.noImagePlaceHolderResId
        imageWidth = builder.imageWidth
        imageHeight = builder.imageHeight
    }

    /**
     * Returning null makes ImageLoader apply no transformation.
     */
    override fun getTransformation(context: Context): Transformation? {
        return null
    }

    class Builder {
        internal var url: String? = null
        internal var imageWidth: Int = 0
        internal var imageHeight: Int = 0
        @DrawableRes
        internal var loadingPlaceHolderResId: Int = R.drawable.placeholder_movie
        @DrawableRes
        internal var errorPlaceHolderResId: Int = R.drawable.placeholder_movie
        @DrawableRes
        internal var noImagePlaceHolderResId: Int = R.drawable.placeholder_movie

        constructor(url: String?) {
            this.url = url
        }

        /**
         * A null Uri leaves url null, so ImageLoader shows the no-image placeholder instead of
         * loading.
         */
        constructor(uri: Uri?) {
            this.url = uri?.toString()
        }

        fun build(): DefaultImageRequest {
            return DefaultImageRequest(this)
        }

        /**
         * A zero argument is ignored and the earlier value stays. The same rule holds for every
         * with* setter, so none of them can reset a value to 0.
         */
        fun withErrorPlaceHolder(@DrawableRes errorPlaceHolder: Int): Builder {
            if (errorPlaceHolder != 0) {
                this.errorPlaceHolderResId = errorPlaceHolder
            }
            return this
        }

        /**
         * ImageLoader resizes only when both height and width are non-zero, so setting just one
         * has no effect on loading.
         */
        fun withImageHeight(height: Int): Builder {
            if (height != 0) {
                this.imageHeight = height
            }
            return this
        }

        fun withImageWidth(width: Int): Builder {
            if (width != 0) {
                this.imageWidth = width
            }

            return this
        }

        fun withLoadingPlaceHolder(@DrawableRes loadingPlaceHolder: Int): Builder {
            if (loadingPlaceHolder != 0) {
                this.loadingPlaceHolderResId = loadingPlaceHolder
            }

            return this
        }

        fun withNoImagePlaceHolder(@DrawableRes noImagePlaceHolder: Int): Builder {
            if (noImagePlaceHolder != 0) {
                this.noImagePlaceHolderResId = noImagePlaceHolder
            }
            return this
        }

        /**
         * This is the only way to give the loading placeholder the value 0, which makes
         * ImageLoader skip placeholder() entirely.
         */
        fun withNoPlaceholder(): Builder {
            loadingPlaceHolderResId = 0
            return this
        }
    }
}
