/*
 * Keeps the local collection table in step with the remote Trakt collection. It supplies
 * collection-specific API calls, lookups and mapping to the FilmSyncRepository base. markSynced
 * runs a movie pass and then a show pass. Each pass reads the stored last-activity record and
 * stops if that type has not changed remotely. Otherwise it fetches the remote list, hands it with
 * the matching local entries to syncEntries, and saves a new local update time.
 */
package app.rating.sync

import core.result.Resource
import app.coroutine.runSuspendCatching
import app.dao.FilmDao
import app.dao.LastActivityDao
import app.db.dao.BaseCollectionDao
import app.mapping.CollectionToEntryMapper
import com.qualalin.filmograph.api.entryApi.CollectionApi
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.db.entity.collection.CollectionEntry
import com.qualalin.filmograph.db.entity.toLastActivityEntity
import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.collectionResponse.TraktCollection
import com.qualalin.filmograph.model.removeFromList.RemoveFromListRequest
import com.qualalin.filmograph.utils.TraktType
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TraktCollectionSync @Inject constructor(
    private val entryDao: BaseCollectionDao,
    private val entryApi: CollectionApi,
    showDao: FilmDao,
    private val traktCollectionToCollectionFilm: CollectionToEntryMapper,
    private val lastActivityDao: LastActivityDao,
) : FilmSyncRepository<CollectionEntry, TraktCollection>(showDao, entryDao) {

    override suspend fun postRemoveRequest(request: RemoveFromListRequest) =
        entryApi.removeEntries(request)

    override suspend fun postAddRequest(request: AddToListRequest) =
        entryApi.addEntries(request)

    suspend fun fetchEntries(remote: String) =
        entryApi.getEntries(remote)

    /**
     * Returns a new default CollectionEntry each call.
     */
    override suspend fun fetchFilm() = CollectionEntry()

    /**
     * The id is passed through unchanged, including null, together with the type key.
     */
    override fun find(id: String?, type: String) = entryDao.findByFidAndType(id, type)

    override suspend fun markSynced(entries: List<CollectionEntry>) {
        // Each pass reads the last-activity record afresh, so the show pass starts from whatever
        // the movie pass stored.
        syncMovies(entries)
        syncShows(entries)
    }

    suspend fun syncShows(entries: List<CollectionEntry>) {
        val lastActivity = lastActivityDao.getLastActivity().toLastActivityEntity()
        // Nothing to do when the remote show collection has not changed.
        if (!lastActivity.hasShowCollectionChanged()) return

        // A thrown failure becomes a non-success Resource here instead of escaping.
        val showsResult = runSuspendCatching { entryApi.getEntries("shows") }

        when (showsResult.status) {
            // Local show entries are matched by the Episode type key. Null remote data counts as
            // an empty remote list.
            Status.SUCCESS -> syncEntries(showsResult.data ?: emptyList(), entries.filter { it.type == TraktType.Episode.key }, TraktType.Episode.key )
            else -> return
        }

        // The show time is stamped only after a successful fetch and sync. A failed fetch returns
        // before this.
        val entity = lastActivity.toLastActivityEntity()
        entity.showCollectionOldLastUpdate = OffsetDateTime.now()
        lastActivityDao.insert(entity)
    }

    suspend fun syncMovies(entries: List<CollectionEntry>) {
        val lastActivity = lastActivityDao.getLastActivity().toLastActivityEntity()
        // Nothing to do when the remote movie collection has not changed.
        if (!lastActivity.hasMovieCollectionChanged()) return

        val moviesResults: Resource<List<TraktCollection>> = runSuspendCatching { fetchEntries("movies") }

        when (moviesResults.status) {
            // Only local entries with the Movie type key take part in this pass.
            Status.SUCCESS -> syncEntries(moviesResults.data ?: emptyList(), entries.filter { it.type == TraktType.Movie.key }, TraktType.Movie.key )
            else -> return
        }

        val entity = lastActivity.toLastActivityEntity()
        entity.movieCollectionOldLastUpdate = OffsetDateTime.now()
        lastActivityDao.insert(entity)
    }

    suspend fun updateRoomEntries(remote: TraktCollection) =
        traktCollectionToCollectionFilm.convert(remote)

    /**
     * Maps remote items one by one, in order. An empty list gives an empty result.
     */
    override suspend fun queryEntries(list: List<TraktCollection>) =
        list.map { updateRoomEntries(it) }
}
