/*
 * Builds TmdbImage entities from TMDB image lists by keeping the file path of the best-voted item.
 * toTmdbImage also sets the ids and copies uniqueKey into id, while convert uses the poster
 * variant.
 */
package app.mapper

import com.qualalin.filmograph.db.entity.TmdbImage
import com.qualalin.filmograph.db.entity.TmdbImageType
import com.qualalin.filmograph.model.imageResponse.TmdbImageItem
import javax.inject.Inject

class TmdbImageMapper @Inject constructor() : EntryConverter<List<TmdbImageItem?>?> {

    /**
     * Null entries and missing votes count as 0.0, ties keep the first item, and a null or empty
     * list leaves path null; votes 5.2, null, 7.1 pick the 7.1 item.
     */
    fun toTmdbImage(
        showKey: Int?,
        mediaId: String?,
        type: TmdbImageType,
        imageList: List<TmdbImageItem?>?,
    ): TmdbImage {
        // picks the image with the highest vote average
        return TmdbImage(
            tmdb_id = showKey,
            path = imageList?.maxByOrNull { it?.voteAverage ?: 0.0 }?.filePath,
            type = type,
            fid = mediaId
        ).apply { id = uniqueKey }
    }

    suspend fun toPosterImage(
        imageList: List<TmdbImageItem?>?,
    ): TmdbImage {
        // Unlike toTmdbImage, no tmdb id, fid or id is set.
        return TmdbImage(
            tmdb_id = null,
            path = imageList?.maxByOrNull { it?.voteAverage ?: 0.0 }?.filePath,
            type = TmdbImageType.POSTER,
            fid = null
        )
    }

    override suspend fun convert(input: List<TmdbImageItem?>?): Any? = toPosterImage(input)
}
