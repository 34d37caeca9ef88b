package imageurl

import com.qualalin.filmograph.db.entity.TmdbImageType

/**
 * Full TMDB image URL for a stored image path. Every image type is served at original size, as
 * elsewhere in the app; TMDB paths start with "/".
 */
object ImageUrlBuilder {
    private const val BASE_URL = "https://image.tmdb.org/t/p/original"

    fun build(path: String?, type: TmdbImageType): String = BASE_URL + path
}
