/*
 * Syncs recommended movies and shows between local storage and the remote list API, filling in the
 * hooks of the generic FilmSyncRepository. Add and remove requests go to the API, remote items are
 * mapped into entry-with-film pairs, and markSynced runs the movie pass and then the show pass.
 * Each pass skips work unless its recommended activity changed, fetches its type, runs
 * syncEntries, and only then stores the sync time.
 */
package app.rating.sync

import com.qualalin.filmograph.api.entryApi.RecommendedApi
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.db.entity.recommended.RecommendedEntry
import com.qualalin.filmograph.db.entity.toLastActivityEntity
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.EntryWithFilm
import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.recommendedResponse.TraktRecommended
import com.qualalin.filmograph.model.removeFromList.RemoveFromListRequest
import com.qualalin.filmograph.utils.TraktType
import app.dao.FilmDao
import app.dao.LastActivityDao
import app.db.dao.RatingDaoBase
import app.mapping.RecommendedToEntryMapper
import app.coroutine.runSuspendCatching
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecommendedRepository @Inject constructor(
    private val recommendedDao: RatingDaoBase,
    filmDao: FilmDao,
    private val entryApi: RecommendedApi,
    private val traktRecommendedToRecommendedFilmMapper: RecommendedToEntryMapper,
    private val lastActivityDao: LastActivityDao
) : FilmSyncRepository<RecommendedEntry, TraktRecommended>(filmDao, recommendedDao) {

    suspend fun mapRecommended(recommended: TraktRecommended) =
        traktRecommendedToRecommendedFilmMapper.convert(recommended)

    override suspend fun postAddRequest(request: AddToListRequest) =
        entryApi.addEntries(request)

    override suspend fun markSynced(entries: List<RecommendedEntry>) {
        syncMovies(entries)
        syncShows(entries)
    }

    /**
     * Output keeps the input's order and size, one mapped pair per remote item; an empty list
     * gives an empty result.
     */
    override suspend fun queryEntries(list: List<TraktRecommended>): List<EntryWithFilm<RecommendedEntry, FilmEntity>> = list.map {
        mapRecommended(it)
    }

    override suspend fun postRemoveRequest(request: RemoveFromListRequest) =
        entryApi.removeEntries(request)

    suspend fun fetchEntries(type: String) =
        entryApi.getEntries(type)

    override suspend fun fetchFilm() = RecommendedEntry()

    /**
     * The id may be null and is passed straight to the DAO together with the type.
     */
    override fun find(id: String?, type: String) = recommendedDao.getByFidAndType(id, type)

    suspend fun syncMovies(entries: List<RecommendedEntry>) {
        val lastActivity = lastActivityDao.getLastActivity().toLastActivityEntity()

        if (!lastActivity.hasMovieRecommendedChanged()) return

        // A thrown error becomes a non-success status instead of propagating.
        val remoteItemsResult = runSuspendCatching { fetchEntries("movies") }
        // Any status other than SUCCESS returns before the timestamp write below, so the stored
        // time only advances after a successful fetch.
        when (remoteItemsResult.status) {
            Status.SUCCESS -> {
                syncEntries(
                    remoteItems = remoteItemsResult.data ?: emptyList(),
                    localItems = entries.filter { it.type == TraktType.Movie.key },
                    itemType = TraktType.Movie.key
                )
            }
            else -> return
        }

        lastActivity.toLastActivityEntity().apply {
            movieRecommendedOldLastUpdate = OffsetDateTime.now()
        }.let {
            lastActivityDao.insert(it)
        }
    }

    suspend fun syncShows(entries: List<RecommendedEntry>) {
        val lastActivity = lastActivityDao.getLastActivity().toLastActivityEntity()

        // Same gate as the movie pass, but using the show-specific recommended activity.
        if (!lastActivity.hasShowRecommendedChanged()) return

        val remoteItemsResult = runSuspendCatching { entryApi.getEntries("shows") }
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

        lastActivity.toLastActivityEntity().apply {
            // The show timestamp is stored apart from the movie one, so each type advances on its
            // own.
            showRecommendedOldLastUpdate = OffsetDateTime.now()
        }.let {
            lastActivityDao.insert(it)
        }
    }
}
