/*
 * Builds a WatchlistEntry plus its FilmEntity from one possibly null watchlist item, and picks the
 * movie or show mapper by the item's type string. convert forwards to the extension. The entry
 * takes fid and type from the film, so both of its ids name the same film.
 */
package app.mapping

import app.mapper.EntryConverter
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.db.entity.watchList.WatchlistEntry
import com.qualalin.filmograph.model.EntryWithFilm
import com.qualalin.filmograph.model.watchListResponse.TraktWatchlistItem
import com.qualalin.filmograph.utils.TraktType
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject

/**
 * Converter class for converting TraktWatchlistItem objects to WatchlistEntry objects.
 */
class WatchlistToEntryMapper @Inject constructor(
    private val traktShowToFilm: ShowMapper,
    private val traktMovieToFilm: MovieMapper
) : EntryConverter<TraktWatchlistItem?> {

    override suspend fun convert(item: TraktWatchlistItem?): EntryWithFilm<WatchlistEntry, FilmEntity> =
        item.toWatchlistEntry()

    /**
     * Converts a TraktWatchlistItem to a WatchlistEntry and FilmEntity.
     */
    suspend fun TraktWatchlistItem?.toWatchlistEntry(): EntryWithFilm<WatchlistEntry, FilmEntity> {
        val type = this?.type

        // Only the exact movie or show keys select a mapper; any other type, or a null item,
        // yields a default FilmEntity().
        val filmEntity = when (type) {
            TraktType.Movie.key -> traktMovieToFilm.map(this?.movie)
            TraktType.Show.key -> traktShowToFilm.map(this?.show)
            else -> FilmEntity()
        }

        val watchlistEntry = WatchlistEntry(
            itemFid = filmEntity.fid,
            filmFid = filmEntity.fid,
            isRemote = true,
            isListed = true,
            type = filmEntity.type,
            listedAt = try {
                // Any parse failure here, such as a missing timestamp, sets listedAt to null
                // rather than aborting the mapping.
                OffsetDateTime.parse(this?.listedAt)
            } catch (e: Exception) {
                null
            }
        )

        return EntryWithFilm(watchlistEntry, filmEntity)
    }
}
