/*
 * Builds a RatingEntry plus its FilmEntity from one possibly null rated record, and picks the
 * movie or show mapper by the record's type string. convert forwards to the extension. The entry
 * copies fid and type from the film and carries the user's rating unchanged.
 */
package app.mapping

import app.mapper.EntryConverter
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.db.entity.rating.RatingEntry
import com.qualalin.filmograph.model.EntryWithFilm
import com.qualalin.filmograph.model.ratedList.TraktRated
import com.qualalin.filmograph.utils.TraktType
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject

/**
 * Converter class for converting TraktRated objects to RatingEntry objects.
 */
class RatedToEntryMapper @Inject constructor(
    private val traktShowToFilm: ShowMapper,
    private val traktMovieToFilm: MovieMapper
) : EntryConverter<TraktRated?> {

    override suspend fun convert(rating: TraktRated?): EntryWithFilm<RatingEntry, FilmEntity> =
        rating.toRatedEntry()

    /**
     * Converts a TraktRated to a RatingEntry and FilmEntity.
     */
    suspend fun TraktRated?.toRatedEntry(): EntryWithFilm<RatingEntry, FilmEntity> {
        val type = this?.type

        // Dispatch goes by type, not by which field is set: a record typed with the movie key
        // passes its movie field to the mapper even when it is null, and an unknown or null type
        // gives a default FilmEntity().
        val filmEntity = when (type) {
            TraktType.Movie.key -> traktMovieToFilm.map(this?.movie)
            TraktType.Show.key -> traktShowToFilm.map(this?.show)
            else -> FilmEntity()
        }

        val ratingEntry = RatingEntry(
            itemFid = filmEntity.fid,
            filmFid = filmEntity.fid,
            isRemote = true,
            isListed = true,
            type = filmEntity.type,
            listedAt = try {
                // A parse failure, including a null timestamp, leaves listedAt null.
                OffsetDateTime.parse(this?.listedAt)
            } catch (e: Exception) {
                null
            },
            userRating = this?.rating
        )

        return EntryWithFilm(ratingEntry, filmEntity)
    }
}
