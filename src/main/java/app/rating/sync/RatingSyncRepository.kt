/*
 * Keeps the user's film and show ratings in the local database in step with a remote rating
 * service by plugging rating-specific hooks into FilmSyncRepository. Local entries become add
 * requests grouped into movies and shows, and remote rated items become local entries through the
 * mapper. markSynced runs a movie pass and then a show pass. Each pass is skipped unless the
 * stored last-activity record reports a change, and each stamps its own last-update time only
 * after a successful fetch. saveRating applies user edits to local rows, and paged reads build raw
 * SQL for every new paging source.
 */
package app.rating.sync

import androidx.paging.cachedIn
import app.coroutine.launchInBackground
import app.coroutine.isValidRating
import app.coroutine.runSuspendCatching
import app.dao.FilmDao
import app.dao.LastActivityDao
import app.db.dao.BaseRatingDao
import app.mapping.RatedToEntryMapper
import com.qualalin.filmograph.api.entryApi.RatingApi
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.db.entity.toLastActivityEntity
import com.qualalin.filmograph.db.entity.rating.RatingEntry
import com.qualalin.filmograph.model.EntryWithFilm
import com.qualalin.filmograph.model.FilmFilterModel
import com.qualalin.filmograph.model.GenericSortModel
import com.qualalin.filmograph.model.addToList.AddToListIds
import com.qualalin.filmograph.model.addToList.AddToListItem
import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.ratedList.TraktRated
import com.qualalin.filmograph.model.removeFromList.RemoveFromListRequest
import com.qualalin.filmograph.utils.TraktType
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatingSyncRepository @Inject constructor(
    private val ratingDao: BaseRatingDao,
    private val filmDao: FilmDao,
    private val entryApi: RatingApi,
    private val traktRatingToRatingFilm: RatedToEntryMapper,
    private val lastActivityDao: LastActivityDao
) : FilmSyncRepository<RatingEntry, TraktRated>(filmDao, ratingDao) {

    suspend fun fetchEntries(category: String) = entryApi.getEntries(category)
    /**
     * Returns a blank RatingEntry and fetches nothing; saveRating fills in every field it needs
     * before inserting it.
     */
    override suspend fun fetchFilm(): RatingEntry = RatingEntry()
    override fun find(id: String?, type: String) = ratingDao.findRating(id, type)

    /**
     * Entries are split by their type key, so an entry whose type matches neither the movie key
     * nor the show key is left out of the request. itemFid is parsed as an Int, so a null or
     * non-numeric id such as "abc" is sent as a null id.
     */
    override suspend fun buildAddRequest(entries: List<RatingEntry>): AddToListRequest {
        return AddToListRequest().apply {
            movies = entries.filter { it.type == TraktType.Movie.key }.map {
                AddToListItem(
                    ids = AddToListIds(it.itemFid?.toIntOrNull()),
                    rating = it.userRating
                )
            }
            shows = entries.filter { it.type == TraktType.Show.key }.map {
                AddToListItem(
                    ids = AddToListIds(it.itemFid?.toIntOrNull()),
                    rating = it.userRating
                )
            }
        }
    }

    override suspend fun postAddRequest(request: AddToListRequest) = entryApi.addEntries(request)
    override suspend fun postRemoveRequest(request: RemoveFromListRequest) =
        entryApi.removeEntries(request)

    /**
     * Each remote item is converted one at a time, and the result keeps the input order.
     */
    override suspend fun queryEntries(entries: List<TraktRated>): List<EntryWithFilm<RatingEntry, FilmEntity>> {
        return entries.map { convertRating(it) }
    }

    /**
     * Each pass reads the last-activity record afresh, so the show pass sees any record the movie
     * pass has just inserted.
     */
    override suspend fun markSynced(entries: List<RatingEntry>) {
        updateMovieRatings(entries)
        updateShowRatings(entries)
    }

    suspend fun updateMovieRatings(entries: List<RatingEntry>) {
        val lastActivityDb = lastActivityDao.getLastActivity().toLastActivityEntity()
        // When nothing changed, the pass returns before any network call and leaves the stored
        // timestamp untouched.
        if (!lastActivityDb.hasMovieRatingsChanged()) return

        // A failed fetch is caught into a resource rather than thrown. Any status other than
        // SUCCESS skips both the sync and the timestamp write.
        val resource = runSuspendCatching { fetchEntries("movies") }

        if (resource.status == Status.SUCCESS) {
            // Null remote data is treated as an empty list before it is handed to syncEntries.
            val allFilmsRemote = resource.data.orEmpty()
            syncEntries(
                allFilmsRemote,
                entries.filter { it.type == TraktType.Movie.key },
                TraktType.Movie.key
            )
            // The timestamp is written only after syncEntries has returned, and the record is
            // saved back through insert.
            lastActivityDb.toLastActivityEntity().apply {
                movieRatingsOldLastUpdate = OffsetDateTime.now()
            }.also {
                lastActivityDao.insert(it)
            }
        }
    }

    suspend fun updateShowRatings(entries: List<RatingEntry>) {
        val lastActivityDb = lastActivityDao.getLastActivity().toLastActivityEntity()
        if (!lastActivityDb.hasShowRatingsChanged()) return

        // Calling getEntries directly does the same as fetchEntries("shows").
        val resource = runSuspendCatching { entryApi.getEntries("shows") }

        if (resource.status == Status.SUCCESS) {
            val allFilmsRemote = resource.data.orEmpty()
            syncEntries(
                allFilmsRemote,
                entries.filter { it.type == TraktType.Show.key },
                TraktType.Show.key
            )
            lastActivityDb.toLastActivityEntity().apply {
                showRatingsOldLastUpdate = OffsetDateTime.now()
            }.also {
                lastActivityDao.insert(it)
            }
        }
    }

    /**
     * Only rows with is_listed = 1 are selected. The type filter and the ORDER BY clause are added
     * only when their models are non-null, and a null model adds an empty string. Page size is 10,
     * and cachedIn shares the flow within viewModelScope.
     */
    override fun getPagedEntries(
        viewModelScope: CoroutineScope,
        filterModel: FilmFilterModel?,
        sortModel: GenericSortModel?,
        tableName: String?
    ) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            // The query is rebuilt each time a new paging source is requested
            val query =
                StringBuilder("Select $tableName.listed_at,$tableName.user_rating,film.* from $tableName join film on $tableName.film_fid = film.fid where $tableName.is_listed = 1")
                    .append(filterModel?.let { " and film.type in ${it.selectedTypesForSqlQuery}" }.orEmpty())
                    .append(sortModel?.let { " ${it.getOrderBySql(tableName)}" }.orEmpty())
            ratingDao.getPagingSource(SimpleSQLiteQuery(query.toString()))
        }
    ).flow.cachedIn(viewModelScope)

    fun saveRating(
        itemFid: String?,
        newFilm: FilmEntity?,
        userRating: Int?
    ) {
        // saveRating itself does not suspend; the lookup and every write happen inside the
        // launched block.
        launchInBackground {
            // The lookup uses the film's type, or an empty string when newFilm is null.
            ratingDao.findRating(itemFid, newFilm?.type ?: "").also { updatedItem ->
                if (updatedItem == null) {
                    // A new row is created as listed and not remote, and the film is saved only
                    // when newFilm is non-null.
                    fetchFilm().apply {
                        this.itemFid = itemFid
                        filmFid = newFilm?.fid
                        isListed = true
                        isRemote = false
                        type = newFilm?.type ?: ""
                        this.userRating = userRating
                    }.also { newItem ->
                        ratingDao.insert(newItem)
                        newFilm?.apply { filmDao.saveEntity(this) }
                    }
                } else {
                    // Existing entry: drop, list, unlist or update it depending on its listed state and the new rating
                    when {
                        // An unlisted row that gets an invalid rating is deleted outright rather
                        // than kept.
                        updatedItem.isListed.not() && !userRating.isValidRating() -> ratingDao.delete(
                            updatedItem
                        )

                        // An invalid rating was already handled by the previous branch, so here an
                        // unlisted row is listed again with the new, valid rating.
                        updatedItem.isListed.not() -> ratingDao.insert(
                            updatedItem.copy(
                                isListed = true,
                                userRating = userRating
                            )
                        )

                        // A listed row that gets an invalid rating is kept but unlisted, with its
                        // rating cleared. A listed row that gets a valid rating falls through to
                        // the last branch, which updates the rating and marks the row as not
                        // remote.
                        !userRating.isValidRating() -> ratingDao.insert(
                            updatedItem.copy(
                                isListed = false,
                                userRating = null
                            )
                        )

                        else -> ratingDao.insert(
                            updatedItem.copy(
                                isListed = true,
                                isRemote = false,
                                userRating = userRating
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Delegates the whole conversion to the injected mapper.
     */
    suspend fun convertRating(traktRated: TraktRated): EntryWithFilm<RatingEntry, FilmEntity> {
        return traktRatingToRatingFilm.convert(traktRated)
    }
}
