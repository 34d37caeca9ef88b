package app.mapping

import app.mapper.EntryConverter
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.db.entity.watchList.WatchlistEntry
import com.qualalin.filmograph.model.EntryWithFilm
import com.qualalin.filmograph.model.watchListResponse.TraktWatchlistItem
import com.qualalin.filmograph.utils.TraktType
import xi.i_2

/**
 * Converter class for converting TraktWatchlistItem objects to WatchlistEntry objects.
 */
class WatchlistToEntryMapper(
    private val traktShowToFilm: ShowMapper,
    private val traktMovieToFilm: MovieMapper
) : EntryConverter<TraktWatchlistItem?> {

    override suspend fun convert(item: TraktWatchlistItem?): EntryWithFilm<WatchlistEntry> =
        item.toWatchlistEntry()

    /**
     * Converts a TraktWatchlistItem to a WatchlistEntry and FilmEntity.
     */
    suspend fun TraktWatchlistItem?.toWatchlistEntry(): EntryWithFilm<WatchlistEntry> {
        val type = this?.type

        // The branch follows the type key alone, so a mismatched payload hands null to the chosen
        // mapper. An absent or unknown type yields a default FilmEntity.
        val filmEntity = when (type) {
            TraktType.Movie.key -> traktMovieToFilm.map(this?.movie)
            TraktType.Show.key -> traktShowToFilm.map(this?.show)
            else -> FilmEntity()
        }

        // filmFid and filmMediaId are both filmEntity.fid, and collected and inList are always
        // set.
        val watchlistEntry = WatchlistEntry(
            filmFid = filmEntity.fid,
            filmMediaId = filmEntity.fid,
            collected = true,
            inList = true,
            entityType = filmEntity.type,
            listedAt = try {
                // An exception here leaves listedAt null; the entry is still returned.
                i_2.J(this?.listedAt)
            } catch (e: Exception) {
                null
            }
        )

        return EntryWithFilm(watchlistEntry, filmEntity)
    }
}
