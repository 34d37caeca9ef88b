/*
 * Injectable image binding helpers. URL loads, with or without options, are handed straight to
 * ImageLoader. Resource ids are applied only after isValidResId passes. The details and media
 * methods start background work that asks ImageRepository to fetch images for whichever film,
 * season, episode or person is given.
 */
package app.binding

import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.image.ImageLoader
import app.ads.ImageRepository
import app.coroutine.launchInBackground
import app.util.isValidResId
import com.qualalin.filmograph.model.Film
import com.qualalin.filmograph.model.episode.Episode
import com.qualalin.filmograph.model.episode.EpisodeDetailModel
import com.qualalin.filmograph.model.person.Person
import com.qualalin.filmograph.model.season.Season
import javax.inject.Inject

class ImageBindings @Inject constructor(
    private val imageRepo: ImageRepository
) {

    fun loadImage(imageView: ImageView, url: String?, errorImage: Int?) {
        ImageLoader.loadImage(imageView, url, errorImage)
    }


    fun setImageResource(imageView: ImageView, resId: Int?) {
        // The !! assumes that a passing isValidResId means resId is non-null.
        if (resId.isValidResId()) imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, resId!!))
    }

    fun loadDetails(
        imageView: ImageView,
        media: Film?, season: Season?,
        episode: Episode?, person: Person?
    ) {
        launchInBackground {
            imageRepo.fetchImagesFor(media, season, person,episode)
        }
    }

    fun loadMedia(imageView: ImageView, media: Any?) {
        launchInBackground {
            // Each type check stands on its own, and an EpisodeDetailModel is unwrapped to its
            // episode before fetching. Null or any other type fetches nothing.
            if (media is Film) imageRepo.fetchImagesFor(film = media)
            if (media is Season) imageRepo.fetchImagesFor(season = media)
            if (media is Episode) imageRepo.fetchImagesFor(episode = media)
            if (media is EpisodeDetailModel) imageRepo.fetchImagesFor(episode = media.episode)
            if (media is Person) imageRepo.fetchImagesFor(person = media)
        }
    }

    fun loadImageWithOptions(
        imageView: ImageView, imageUrl: String?, error: Int?,
        placeholder: Int?, animate: Boolean?
    ) {
        ImageLoader.loadImageWithOptions(imageView, imageUrl, error, placeholder, animate)
    }

    fun setImageTint(imageView: ImageView, resId: Int?) {
        if (resId.isValidResId()) imageView.imageTintList = ContextCompat.getColorStateList(imageView.context, resId!!)
    }

    fun loadYoutubeThumbnail(imageView: ImageView, videoKey: String?) {
        // The video key is put into the thumbnail path. The string is built even when the key is
        // null, but the let below loads nothing in that case.
        val query = "https://img.youtube.com/vi/$videoKey/mqdefault.jpg"
        videoKey?.let {
            ImageLoader.loadImage(view = imageView, url = query, loadingError = null)
        }
    }


}
