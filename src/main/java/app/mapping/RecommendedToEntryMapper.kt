/*
 * Builds a RecommendedEntry plus its FilmEntity from one possibly null recommendation, and picks
 * the movie or show mapper by its type string. convert forwards to the extension. The film is
 * built first so the entry can copy its type and its fid, which fills both itemFid and filmFid.
 */
package app.mapping

import app.mapper.EntryConverter
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.db.entity.recommended.RecommendedEntry
import com.qualalin.filmograph.model.EntryWithFilm
import com.qualalin.filmograph.model.recommendedResponse.TraktRecommended
import com.qualalin.filmograph.utils.TraktType
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject

/**
 * Converter class for converting TraktRecommended objects to RecommendedEntry objects.
 */
class RecommendedToEntryMapper @Inject constructor(
    private val traktShowToFilm: ShowMapper,
    private val traktMovieToFilm: MovieMapper
) : EntryConverter<TraktRecommended?> {

    override suspend fun convert(recommended: TraktRecommended?): EntryWithFilm<RecommendedEntry, FilmEntity> =
        recommended.toRecommendedEntry()

    /**
     * Converts a TraktRecommended to a RecommendedEntry and FilmEntity.
     */
    suspend fun TraktRecommended?.toRecommendedEntry(): EntryWithFilm<RecommendedEntry, FilmEntity> {
        val type = this?.type

        // With a null record, type is null and falls to else, giving a default FilmEntity().
        // Matching uses type alone, so a movie-typed record maps its movie field whatever show
        // holds.
        val filmEntity = when (type) {
            TraktType.Movie.key -> traktMovieToFilm.map(this?.movie)
            TraktType.Show.key -> traktShowToFilm.map(this?.show)
            else -> FilmEntity()
        }

        val recommendedEntry = RecommendedEntry(
            itemFid = filmEntity.fid,
            filmFid = filmEntity.fid,
            isRemote = true,
            isListed = true,
            type = filmEntity.type,
            listedAt = try {
                // A null or unparsable listedAt is caught and stored as null.
                OffsetDateTime.parse(this?.listedAt)
            } catch (e: Exception) {
                null
            }
        )

        return EntryWithFilm(recommendedEntry, filmEntity)
    }
}
