package imageurl

import com.qualalin.filmograph.db.entity.TmdbImageType

/**
 * Full TMDB image URL for a stored image path. Every image type is served at original size, as
 * elsewhere in the app; TMDB paths start with "/".
 */
object ImageUrlBuilder {
    val baseUrl: String get() = System.getProperty("filmograph.tmdb.images.url") ?: "https://image.tmdb.org/t/p/original"

    fun build(path: String?, type: TmdbImageType): String = if (path == null) "" else baseUrl + path
}
