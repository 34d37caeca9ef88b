package app.rating.sync

import com.qualalin.filmograph.api.entryApi.RecommendedApi
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.db.entity.copyEntity
import com.qualalin.filmograph.db.entity.recommended.RecommendedEntry
import com.qualalin.filmograph.db.entity.toLastActivityEntity
import com.qualalin.filmograph.model.EntryWithFilm
import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.recommendedResponse.TraktRecommended
import com.qualalin.filmograph.model.removeFromList.RemoveFromListRequest
import com.qualalin.filmograph.utils.TraktType
import app.dao.FilmDao
import dao.LastActivityDao
import entrydao.RecommendedDao
import app.mapping.RecommendedToEntryMapper
import network.safeNetworkCall
import xi.i_2

class RecommendedRepository(
    recommendedDao: RecommendedDao,
    filmDao: FilmDao,
    private val entryApi: RecommendedApi,
    private val traktRecommendedToRecommendedFilmMapper: RecommendedToEntryMapper,
    private val lastActivityDao: LastActivityDao
) : FilmSyncRepository<RecommendedEntry>(filmDao, recommendedDao) {

    suspend fun mapRecommended(recommended: TraktRecommended) =
        traktRecommendedToRecommendedFilmMapper.toRecommendedEntry(recommended)

    override suspend fun postAddRequest(request: AddToListRequest) =
        entryApi.addEntries(request)

    /**
     * Movies run before shows, and each pass re-reads the last-activity row, so the show pass
     * copies the movie marker just written instead of overwriting it with a stale value.
     */
    override suspend fun sync(entries: List<RecommendedEntry>) {
        syncMovies(entries)
        syncShows(entries)
    }

    override suspend fun queryEntries(list: List<TraktRecommended>): List<EntryWithFilm> = list.map {
        mapRecommended(it)
    }

    override suspend fun postRemoveRequest(request: RemoveFromListRequest) =
        entryApi.removeEntries(request)

    suspend fun fetchEntries(type: String) =
        entryApi.getEntries(type)

    /**
     * Returns a fresh RecommendedEntry built with default values.
     */
    override suspend fun fetchFilm() = RecommendedEntry()

    suspend fun syncMovies(entries: List<RecommendedEntry>) {
        val lastActivity = lastActivityDao.getLastActivity().toLastActivityEntity()

        // Skips the network call when the stored last activity reports no movie recommended
        // change.
        if (!lastActivity.hasMovieRecommendedChanged()) return

        val remoteItemsResult = safeNetworkCall { fetchEntries("movies") }
        when (remoteItemsResult.status) {
            Status.SUCCESS -> {
                // A successful call with null data counts as an empty remote list, so syncEntries
                // receives an empty list rather than null.
                syncEntries(
                    remoteItems = remoteItemsResult.data ?: emptyList(),
                    localItems = entries.filter { it.type == TraktType.Movie.key },
                    itemType = TraktType.Movie.key
                )
            }
            else -> return
        }

        // Records the movie recommended marker only after a successful sync; a failed fetch
        // returns above, so the next call sees the change again and retries.
        lastActivity.copyEntity().apply {
            movieRecommendedOldLastUpdate = i_2.D()
        }.let {
            lastActivityDao.insert(it)
        }
    }

    suspend fun syncShows(entries: List<RecommendedEntry>) {
        val lastActivity = lastActivityDao.getLastActivity().toLastActivityEntity()

        if (!lastActivity.hasShowRecommendedChanged()) return

        val remoteItemsResult = safeNetworkCall { entryApi.getEntries("shows") }
        when (remoteItemsResult.status) {
            Status.SUCCESS -> {
                syncEntries(
                    remoteItems = remoteItemsResult.data ?: emptyList(),
                    localItems = entries.filter { it.type == TraktType.Episode.key },
                    itemType = TraktType.Episode.key
                )
            }

            else -> return
        }

        // As with movies, this marker is written only when the fetch succeeded.
        lastActivity.copyEntity().apply {
            showRecommendedOldLastUpdate = i_2.D()
        }.let {
            lastActivityDao.insert(it)
        }
    }
}
