/*
 * Keeps the local watchlist in step with the remote watchlist API, on top of FilmSyncRepository.
 * markSynced runs a movie pass and then a show pass. Each pass reads the stored last-activity
 * record and skips the network when its flag reports no change. Otherwise it fetches the remote
 * list for its kind, passes it with the matching local entries to syncEntries, and stores a fresh
 * timestamp only after a successful fetch.
 */
package app.rating.sync

import app.coroutine.runSuspendCatching
import app.dao.FilmDao
import app.dao.LastActivityDao
import app.db.dao.AbstractRecommendedEntryDao
import app.mapping.WatchlistToEntryMapper
import com.qualalin.filmograph.api.entryApi.WatchListApi
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.db.entity.toLastActivityEntity
import com.qualalin.filmograph.db.entity.watchList.WatchlistEntry
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.EntryWithFilm
import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.removeFromList.RemoveFromListRequest
import com.qualalin.filmograph.model.watchListResponse.TraktWatchlistItem
import com.qualalin.filmograph.utils.TraktType
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WatchlistRepository @Inject constructor(
        private val traktWatchlistItemToWatchListFilm: WatchlistToEntryMapper,
        private val entryApi: WatchListApi,
        private val watchListDao: AbstractRecommendedEntryDao,
        filmDao: FilmDao,
        private val lastActivityDao: LastActivityDao
) :
        FilmSyncRepository<WatchlistEntry, TraktWatchlistItem>(filmDao, watchListDao) {

    /**
     * Converts items one at a time in input order, so the result has the same size and order as
     * the input; an empty list gives an empty result without calling the mapper.
     */
    override suspend fun queryEntries(entries: List<TraktWatchlistItem>): List<EntryWithFilm<WatchlistEntry, FilmEntity>> {
        return entries.map { mapItem(it) }
    }

    suspend fun mapItem(item: TraktWatchlistItem): EntryWithFilm<WatchlistEntry, FilmEntity> {
        return traktWatchlistItemToWatchListFilm.convert(item)
    }

    /**
     * Returns a new, empty WatchlistEntry on each call.
     */
    override suspend fun fetchFilm(): WatchlistEntry {
        return WatchlistEntry()
    }

    /**
     * Looks up a stored entry by id and type through the DAO; id may be null.
     */
    override fun find(id: String?, type: String) = watchListDao.findByFidAndType(id, type)


    override suspend fun postAddRequest(data: AddToListRequest) =
            entryApi.addEntries(data)

    override suspend fun postRemoveRequest(data: RemoveFromListRequest) =
            entryApi.removeEntries(data)

    suspend fun fetchEntries(type: String) = entryApi.getEntries(type)

    /**
     * Movies run before shows, and each pass reads the last-activity record again, so the show
     * pass starts from any record the movie pass has just stored.
     */
    override suspend fun markSynced(allEntries: List<WatchlistEntry>) {
        syncMovies(allEntries)
        syncShows(allEntries)
    }

    suspend fun syncMovies(allEntries: List<WatchlistEntry>) {
        val lastActivity = lastActivityDao.getLastActivity().toLastActivityEntity()
        // Skip the remote fetch when the movie watchlist has not changed since the last sync
        if (!lastActivity.hasMovieWatchlistChanged()) return
        val api = runSuspendCatching {
            fetchEntries("movies")
        }
        when (api.status) {
            Status.SUCCESS -> {
                // A successful call that carries no data is handled as an empty remote list.
                val traktEntries = api.data ?: emptyList()
                val moviesFromDatabase =
                        allEntries.filter { e -> e.type == TraktType.Movie.key }
                syncEntries(traktEntries, moviesFromDatabase, TraktType.Movie.key)
            }

            else -> return
        }
        // Reached only on success, because a failed fetch returns above without updating the
        // timestamp, so the next sync makes the request again.
        lastActivity.toLastActivityEntity().apply {
            movieWatchlistOldLastUpdate = OffsetDateTime.now()
        }.also { lastActivityEntity -> lastActivityDao.insert(lastActivityEntity) }
    }

    suspend fun syncShows(allEntries: List<WatchlistEntry>) {
        val lastActivity = lastActivityDao.getLastActivity().toLastActivityEntity()
        // Skip the remote fetch when the show watchlist has not changed since the last sync
        if (!lastActivity.hasShowWatchlistChanged()) return
        val api = runSuspendCatching {
            this.entryApi.getEntries("shows")
        }
        when (api.status) {
            Status.SUCCESS -> {
                val traktEntries = api.data ?: emptyList()
                // Local entries for this pass are those whose type is the Episode key, and that
                // same key is passed to syncEntries.
                val moviesFromDatabase = allEntries.filter { e -> e.type == TraktType.Episode.key }
                syncEntries(traktEntries, moviesFromDatabase, TraktType.Episode.key)
            }

            else -> return
        }
        // As in the movie pass, only the show timestamp is set, and the record is inserted only
        // after a successful fetch.
        lastActivity.toLastActivityEntity().apply {
            showWatchlistOldLastUpdate = OffsetDateTime.now()
        }.also { lastActivityEntity -> lastActivityDao.insert(lastActivityEntity) }
    }
}
