/*
 * Keeps the local watched history in step with the remote watched lists and serves it to the UI as
 * LiveData and paged flows. Syncing runs markSynced, then syncMovies and syncEpisodes; each checks
 * the stored last-activity record, fetches one remote list and hands it to syncEntries, which
 * flattens it with queryEntries and replaces local rows of that type. buildAddRequest and
 * buildRemoveRequest group local entries into movie and show items, reading season and episode
 * numbers out of itemFid. saveEntries toggles a batch of episodes locally, and getPagedFilms
 * assembles raw SQL for a paging source over the same tables.
 */
package app.ads

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.sqlite.db.SimpleSQLiteQuery
import app.coroutine.launchInBackground
import app.coroutine.runSuspendCatching
import app.dao.FilmDao
import app.dao.LastActivityDao
import app.db.dao.WatchlistDao
import app.mapping.WatchedToEntryMapper
import app.rating.sync.FilmSyncRepository
import app.util.EpisodeKeyFormatter
import com.qualalin.filmograph.api.entryApi.WatchedApi
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.db.entity.LastActivityEntity
import com.qualalin.filmograph.db.entity.toLastActivityEntity
import com.qualalin.filmograph.db.entity.watched.WatchedEntry
import com.qualalin.filmograph.db.entity.watched.WatchedFilmWithEntries
import com.qualalin.filmograph.model.EntryFilm
import com.qualalin.filmograph.model.EntryWithFilm
import com.qualalin.filmograph.model.FilmFilterModel
import com.qualalin.filmograph.model.GenericSortModel
import com.qualalin.filmograph.model.addToList.AddToListIds
import com.qualalin.filmograph.model.addToList.AddToListItem
import com.qualalin.filmograph.model.addToList.AddToListItemEpisode
import com.qualalin.filmograph.model.addToList.AddToListItemSeason
import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.episode.Episode
import com.qualalin.filmograph.model.removeFromList.RemoveFromListIds
import com.qualalin.filmograph.model.removeFromList.RemoveFromListItem
import com.qualalin.filmograph.model.removeFromList.RemoveFromListItemEpisode
import com.qualalin.filmograph.model.removeFromList.RemoveFromListItemSeason
import com.qualalin.filmograph.model.removeFromList.RemoveFromListRequest
import com.qualalin.filmograph.model.watchedResponse.TraktWatched
import com.qualalin.filmograph.utils.TraktType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WatchedRepository @Inject constructor(
    private val entryDao: WatchlistDao,
    private val traktWatchEntryToWatchedFilm: WatchedToEntryMapper,
    private val entryApi: WatchedApi,
    private val filmDao: FilmDao,
    private val lastActivityDao: LastActivityDao
) : FilmSyncRepository<WatchedEntry, TraktWatched>(filmDao, entryDao) {

    fun observeEntries(fid: String, type: String): LiveData<List<WatchedEntry>> {
        return entryDao.observeEntries(fid, type)
    }

    fun observeEntry(fid: String, type: String): LiveData<WatchedEntry?> {
        return entryDao.observeEntry(fid, type)
    }

    fun observeAllEntries(): LiveData<List<WatchedFilmWithEntries>> {
        return entryDao.observeAll()
    }

    /**
     * The nullable id is handed straight to the DAO lookup.
     */
    override fun find(id: String?, type: String) = entryDao.findByFilmAndType(id, type)

    /**
     * Callers here pass "movies" or "shows" as the path.
     */
    suspend fun fetchEntries(path: String) = entryApi.getEntries(path)

    suspend fun syncMovies(localWatched: List<WatchedEntry>) {
        val oldActivity: LastActivityEntity = lastActivityDao.getLastActivity().toLastActivityEntity()

        // When the last-activity record reports no movie change, the fetch is skipped and the
        // stored timestamp is left as it was.
        if (!oldActivity.hasMovieWatchedChanged()) return

        // A failed call returns before any write, so the old timestamp stays and the next sync
        // tries again.
        val result = runSuspendCatching { fetchEntries("movies") }
        if (result.status != Status.SUCCESS) return

        // Null data counts as an empty list, so syncEntries then deletes every local movie entry
        // passed in.
        val remoteWatched = result.data ?: listOf()
        // Only movies are passed on, so this pass cannot delete episode rows.
        val localMovies = localWatched.filter { it.type == TraktType.Movie.key }

        syncEntries(remoteWatched, localMovies, TraktType.Movie.key)

        // The stamp is written only after syncEntries finishes, so a failure during the write
        // leaves the old time in place.
        val newOld = oldActivity.toLastActivityEntity()
        newOld.movieWatchedOldLastUpdate = OffsetDateTime.now()
        lastActivityDao.insert(newOld)
    }

    suspend fun syncEpisodes(localWatched: List<WatchedEntry>) {
        val oldActivity: LastActivityEntity = lastActivityDao.getLastActivity().toLastActivityEntity()

        if (!oldActivity.hasShowWatchedChanged()) return

        // This calls the API directly, but it has the same effect as fetchEntries("shows").
        val result = runSuspendCatching { entryApi.getEntries("shows") }
        if (result.status != Status.SUCCESS) return

        val remoteWatched = result.data ?: listOf()
        val localEpisodes = localWatched.filter { it.type == TraktType.Episode.key }

        syncEntries(remoteWatched, localEpisodes, TraktType.Episode.key)

        val newOld = oldActivity.toLastActivityEntity()
        newOld.showWatchedOldLastUpdate = OffsetDateTime.now()
        lastActivityDao.insert(newOld)
    }

    /**
     * The movie and episode passes run in turn, and each one checks its own activity flag, so
     * either one can be skipped on its own.
     */
    override suspend fun markSynced(localEntries: List<WatchedEntry>) {
        syncMovies(localEntries)
        syncEpisodes(localEntries)
    }

    suspend fun mapWatchedToFilm(watched: TraktWatched): EntryWithFilm<WatchedEntry, FilmEntity> = traktWatchEntryToWatchedFilm.toWatchedEntry(watched)

    override suspend fun postAddRequest(request: AddToListRequest) = entryApi.addEntries(request)

    override suspend fun syncEntries(
        remoteEntries: List<TraktWatched>,
        localEntries: List<WatchedEntry>,
        type: String,
    ) {
        val entryWithFilms = queryEntries(remoteEntries)

        val toInsertMovies = entryWithFilms.mapNotNull { it.entry }
        val toInsertFilms = entryWithFilms.mapNotNull { it.film }

        // A local entry of this type is removed when no remote entry has the same itemFid. For
        // example, local itemFids 5 and 7 against remote 5 delete only 7. The check scans the
        // remote list once for each local entry.
        val toRemove = localEntries.asSequence().filter { entry ->
            toInsertMovies.none { item ->
                item.itemFid == entry.itemFid
            } && entry.type == type
        }.toList()

        // Rows go in this order: deletions first, then new entries, then the films they refer to.
        entryDao.deleteAll(toRemove)
        entryDao.insertAll(toInsertMovies)
        filmDao.insertAll(toInsertFilms)
    }

    /**
     * Movies are sent by itemFid and episodes under their show's filmFid, with one season and one
     * episode. Three episodes of one show therefore become three separate show items. Ids or
     * numbers that are not numeric become null through toIntOrNull.
     */
    override suspend fun buildAddRequest(entries: List<WatchedEntry>): AddToListRequest {
        return AddToListRequest().apply {
            movies = entries.filter { it.type == TraktType.Movie.key }.map {
                AddToListItem(
                    ids = AddToListIds(trakt = it.itemFid?.toIntOrNull()),
                )
            }

            shows = entries.filter { it.type == TraktType.Episode.key }.map {
                AddToListItem(
                    ids = AddToListIds(trakt = it.filmFid?.toIntOrNull()),
                    seasons = listOf(
                        AddToListItemSeason(
                            number = EpisodeKeyFormatter.extractSeasonNumber(it.itemFid)?.toIntOrNull(),
                            episodes = listOf(
                                AddToListItemEpisode(number = EpisodeKeyFormatter.extractEpisodeNumber(it.itemFid)?.toIntOrNull())
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * This mirrors buildAddRequest item for item, using the removal model types.
     */
    override suspend fun buildRemoveRequest(entries: List<WatchedEntry>): RemoveFromListRequest {
        return RemoveFromListRequest().apply {
            movies = entries.filter { it.type == TraktType.Movie.key }.map {
                RemoveFromListItem(
                    ids = RemoveFromListIds(trakt = it.itemFid?.toIntOrNull())
                )
            }
            shows = entries.filter { it.type == TraktType.Episode.key }.map {
                RemoveFromListItem(
                    ids = RemoveFromListIds(trakt = it.filmFid?.toIntOrNull()),
                    seasons = listOf(
                        RemoveFromListItemSeason(
                            number = EpisodeKeyFormatter.extractSeasonNumber(it.itemFid)?.toIntOrNull(),
                            episodes = listOf(
                                RemoveFromListItemEpisode(number = EpisodeKeyFormatter.extractEpisodeNumber(it.itemFid)?.toIntOrNull())
                            )
                        )
                    )
                )
            }
        }
    }

    override suspend fun postRemoveRequest(request: RemoveFromListRequest) = entryApi.removeEntries(request)

    /**
     * It returns a blank entry with default values and makes no database or network call.
     */
    override suspend fun fetchFilm(): WatchedEntry {
        return WatchedEntry()
    }

    /**
     * The pager calls this lambda whenever it needs a new paging source, so the SQL is rebuilt
     * after each invalidation.
     */
    fun getPagedFilms(
        viewModelScope: CoroutineScope,
        filterSort: FilmFilterModel?,
        normalSort: GenericSortModel?,
        table: String,
    ): Flow<PagingData<EntryFilm>> = Pager(
        config = PagingConfig(
            pageSize = 10,
        )
    ) {
        val query = StringBuilder()
        // The inner select keeps one row per film_fid from the listed rows of the given table. The
        // filter adds a "type in" clause, and the sort adds its ORDER BY text. With both null, the
        // query ends at "is_listed = 1". The table name is inserted as raw text.
        query.append("Select $table.listed_at,film.* from")
            .append(" (select * from $table where $table.is_listed = 1 group by film_fid order by listed_at asc) as watched_entry")
            .append(" join film on $table.film_fid = film.fid where $table.is_listed = 1")
            .append(filterSort?.let { " and film.type in ${it.selectedTypesForSqlQuery}" }.orEmpty())
            .append(normalSort?.let { " ${it.getOrderBySql(table)}" }.orEmpty())

        entryDao.getPagingSource(SimpleSQLiteQuery(query.toString()))
    }.flow

    /**
     * A show gives one entry for each episode in each season except season 0, and a movie gives
     * one entry. An item with both fields set is treated as a show.
     */
    override suspend fun queryEntries(remoteEntries: List<TraktWatched>): List<EntryWithFilm<WatchedEntry, FilmEntity>> {
        val result = mutableListOf<EntryWithFilm<WatchedEntry, FilmEntity>>()

        remoteEntries.forEach { watched ->

            if (watched.show != null) {
                // Season 0 holds specials and is skipped
                val seasons = watched.seasons
                if (seasons != null) {
                    // A null season passes this filter, because null?.number != 0 is true, and the
                    // next line then skips it with continue.
                    for (season in seasons.filter { it?.number != 0 }) {
                        val episodes = season?.episodes ?: continue
                        for (episode in episodes) {
                            val watchedEntry = traktWatchEntryToWatchedFilm.toWatchedEntry(
                                watched = watched,
                                season = season,
                                episode = episode
                            )
                            result.add(watchedEntry)
                        }
                    }
                }
            } else if (watched.movie != null) {
                // Map movie
                val watchedMovie = mapWatchedToFilm(watched)
                result.add(watchedMovie)
            }
        }

        return result
    }

    /**
     * isWatched is true when at least one episode is missing, has no entry, or is not listed. For
     * example, with one listed and one unlisted episode, both get marked. When all are listed, all
     * get unmarked. A null or empty list gives false, and the loop does nothing.
     */
    fun saveEntries(episodes: List<Episode?>?, selectedFilm: FilmEntity? = null, updateTime: OffsetDateTime? = null) {
        // Marks all episodes watched if any of them is not watched yet, otherwise unmarks them all
        val isWatched = episodes?.firstOrNull { episode ->
            episode?.watchedEntry?.isListed != true
        } != null

        // The batch is built and written off the caller's thread. isWatched was fixed before
        // launch.
        launchInBackground {
            val toInsert = mutableListOf<WatchedEntry>()
            val toDelete = mutableListOf<WatchedEntry>()

            for (episode in episodes.orEmpty()) {
                // The show id and season prefix both come from the episode fid and are stored on
                // new rows.
                val showId = EpisodeKeyFormatter.extractShowId(episode?.fid)
                val seasonId = EpisodeKeyFormatter.extractShowSeasonPrefix(episode?.fid)

                val entry = episode?.watchedEntry
                // This branch only runs when isWatched is true, because an episode with no entry
                // already forces isWatched to true. So new rows are always inserted as listed and
                // local.
                if (entry == null) {
                    toInsert.add(
                        WatchedEntry(
                            isListed = isWatched,
                            isRemote = false,
                            listedAt = updateTime ?: OffsetDateTime.now(),
                            type = TraktType.Episode.key,
                            runtime = episode?.runtime,
                            filmFid = showId,
                            seasonFid = seasonId,
                            itemFid = episode?.fid,
                        )
                    )
                } else if (!entry.isRemote && entry.isListed && !isWatched) {
                    // A listed row that exists only locally is deleted outright instead of being
                    // kept as unlisted.
                    toDelete.add(entry)
                } else if (!entry.isRemote && !entry.isListed && isWatched) {
                    // A local unlisted row that is being marked is re-inserted with its listed
                    // flag toggled.
                    toInsert.add(entry.withToggledListed())
                } else if (entry.isRemote && entry.isListed && !isWatched) {
                    // Remote rows are never deleted here. Both flags are toggled and the row is
                    // written again.
                    toInsert.add(entry.withToggledListedAndRemote())
                } else if (entry.isRemote && !entry.isListed && isWatched) {
                    toInsert.add(entry.withToggledListedAndRemote())
                }
            }

            // toInsert and toDelete never hold the same row, since each episode lands in at most
            // one of them. Entries whose state already matches isWatched land in neither.
            entryDao.insertAll(toInsert)
            entryDao.deleteAll(toDelete)

            // The selected film is saved after the episode rows, inside the same background task.
            selectedFilm?.let { filmDao.saveEntity(it) }
        }
    }

}
