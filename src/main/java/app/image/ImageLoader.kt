package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads images with Glide (through the OkHttp client of GlideModule). A null or empty URL, like a
 * failed load, shows the error image where one is given.
 */
object ImageLoader {

    fun loadImage(view: ImageView, url: String?, loadingError: Int?) {
        var request = Glide.with(view).load(url)
        loadingError?.let { request = request.error(it) }
        request.into(view)
    }

    fun loadImageWithOptions(view: ImageView, url: String?, error: Int?, placeholder: Int?, animate: Boolean?) {
        var request = Glide.with(view).load(url)
        error?.let { request = request.error(it) }
        placeholder?.let { request = request.placeholder(it) }
        if (animate == true) request = request.transition(DrawableTransitionOptions.withCrossFade())
        request.into(view)
    }

    /**
     * Hands the loaded drawable to [onLoaded], or null when the load fails; [action] runs when
     * Glide clears the target.
     */
    fun loadDrawable(context: Context, url: String?, action: () -> Unit, onLoaded: (Drawable?) -> Unit) {
        Glide.with(context).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = onLoaded(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = onLoaded(null)

            override fun onLoadCleared(placeholder: Drawable?) = action()
        })
    }
}
