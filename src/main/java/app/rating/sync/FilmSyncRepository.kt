/*
 * Keeps one kind of stored list entry in step with a remote Trakt list, next to the film rows
 * those entries point to. syncEntries makes the local table match a fetched remote list, while
 * saveFilm only changes local rows and their isListed and isRemote flags. syncLocalChanges later
 * sends those pending changes to Trakt through the request builders and the subclass's post
 * methods. Subclasses supply the remote lookup, the HTTP calls, new entry instances, finding an
 * entry and what marking entries synced means.
 */
package app.rating.sync

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.sqlite.db.SimpleSQLiteQuery
import app.coroutine.launchInBackground
import app.coroutine.runSuspendCatching
import app.dao.FilmDao
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.EntryWithFilm
import com.qualalin.filmograph.model.FilmFilterModel
import com.qualalin.filmograph.model.GenericSortModel
import com.qualalin.filmograph.model.addToList.AddToListIds
import com.qualalin.filmograph.model.addToList.AddToListItem
import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.removeFromList.RemoveFromListIds
import com.qualalin.filmograph.model.removeFromList.RemoveFromListItem
import com.qualalin.filmograph.model.removeFromList.RemoveFromListRequest
import com.qualalin.filmograph.utils.TraktType
import app.db.BaseDao
import app.entry.EntryLike
import com.qualalin.filmograph.model.EntryFilm
import org.threeten.bp.OffsetDateTime
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

abstract class FilmSyncRepository<T : EntryLike, R>(
    private val filmDao: FilmDao,
    private val entryDao: BaseDao<T>
) {

    /**
     * Rows are removed first, then the remote entries and their films are written. With local
     * itemFids 1 and 2 and remote ones 2 and 3, entry 1 is deleted and entries 2 and 3 are
     * inserted.
     */
    open suspend fun syncEntries(remoteItems: List<R>, localItems: List<T>, itemType: String) {
        val entryWithFilm = queryEntries(remoteItems)

        // A pair can lack its entry or its film, so each list keeps only the halves that are
        // present.
        val entries = entryWithFilm.mapNotNull { it.entry }
        val films = entryWithFilm.mapNotNull { it.film }

        // local entries that are no longer part of the fetched list
        val filtered = localItems.asSequence().filter { entry ->
            entries.none {
                // Entries are matched on itemFid alone; type is not compared.
                it.itemFid == entry.itemFid
            }
        }.toList()

        entryDao.deleteAll(filtered)
        entryDao.insertAll(entries)
        filmDao.insertAll(films)
    }

    abstract suspend fun queryEntries(remoteItems: List<R>): List<EntryWithFilm<T, FilmEntity>>

    abstract suspend fun postAddRequest(request: AddToListRequest): Response<Any>

    abstract suspend fun postRemoveRequest(request: RemoveFromListRequest): Response<Any>

    abstract suspend fun fetchFilm(): T

    abstract suspend fun markSynced(entries: List<T>)

    /** The stored entry of this list for the item id and type, or null. */
    abstract fun find(id: String?, type: String): T?

    fun observeListed(id: String?, type: String): LiveData<T> =
        entryDao.observeEntry(id, type)

    /**
     * The builder block runs each time the Pager needs a new PagingSource, so the SQL text is
     * rebuilt after every invalidation. cachedIn lets collectors inside viewModelScope share one
     * paged stream.
     */
    open fun getPagedEntries(
        viewModelScope: CoroutineScope,
        filmFilterModel: FilmFilterModel?,
        genericSortModel: GenericSortModel?,
        listId: String?
    ): Flow<PagingData<EntryFilm>> = Pager(PagingConfig(pageSize = 10)) {
        // listId is used as the table name. For "watchlist" the base text is "Select
        // watchlist.listed_at,film.* from watchlist join film on watchlist.film_fid = film.fid
        // where watchlist.is_listed = 1".
        val queryString = StringBuilder().apply {
            append("Select $listId.listed_at,film.* from $listId ")
            append("join film on $listId.film_fid = film.fid ")
            append("where $listId.is_listed = 1")
            filmFilterModel?.let { append(" and film.type in ${it.selectedTypesForSqlQuery}") }
            genericSortModel?.let { append(" ${it.getOrderBySql(listId)}") }
        }

        val query = SimpleSQLiteQuery(queryString.toString())

        entryDao.getPagingSource(query)
    }.flow.cachedIn(viewModelScope)

    /**
     * Runs in the background and toggles the item locally. A missing entry is created as listed
     * but not remote. A listed entry that was only ever local is deleted. Any other local-only
     * entry becomes listed again. A remote entry passes through withToggledListedAndRemote. A null
     * film gives the empty type for both the lookup and the new row.
     */
    fun saveFilm(id: String?, film: FilmEntity?, listedAt: OffsetDateTime?) {
        launchInBackground {
            val existingEntry = find(id, film?.type ?: "")
            if (existingEntry == null) {
                val newEntry = fetchFilm()

                newEntry.apply {
                    itemFid = id
                    filmFid = film?.fid
                    isListed = true
                    isRemote = false
                    type = film?.type ?: ""
                    this.listedAt = listedAt
                }

                entryDao.insert(newEntry)
                if (film != null) filmDao.saveEntity(film)
            } else if (!existingEntry.isRemote && existingEntry.isListed) {
                // never sent to Trakt, so it is only dropped locally
                entryDao.delete(existingEntry)
            } else if (!existingEntry.isRemote) {
                entryDao.insert(existingEntry.withToggledListed())
            } else {
                entryDao.insert(existingEntry.withToggledListedAndRemote())
            }
        }
    }

    /**
     * Only movie and show entries go into the request; entries of any other type are left out. An
     * itemFid of "123" becomes trakt id 123, and a non-numeric one becomes null.
     */
    open suspend fun buildAddRequest(
        entries: List<T>
    ): AddToListRequest {
        val request = AddToListRequest()

        val movies = entries.filter { it.type == TraktType.Movie.key }
            .map {
                AddToListItem(
                    AddToListIds(trakt = it.itemFid?.toIntOrNull())
                )
            }

        movies.let {
            // Both lists are set even when empty, so the request always carries a movies list and
            // a shows list.
            request.movies = it
        }

        val shows = entries.filter { it.type == TraktType.Show.key }
            .map {
                AddToListItem(
                    AddToListIds(trakt = it.itemFid?.toIntOrNull())
                )
            }

        shows.let {
            request.shows = it
        }

        return request
    }

    /**
     * Builds the request the same way as buildAddRequest, including the type filter and the null
     * ids for non-numeric itemFids.
     */
    open suspend fun buildRemoveRequest(entries: List<T>): RemoveFromListRequest {
        val request = RemoveFromListRequest()

        val movies = entries.filter { it.type == TraktType.Movie.key }
            .map {
                RemoveFromListItem(
                    RemoveFromListIds(trakt = it.itemFid?.toIntOrNull())
                )
            }

        movies.let {
            request.movies = it
        }

        val shows = entries.filter { it.type == TraktType.Show.key }
            .map {
                RemoveFromListItem(
                    RemoveFromListIds(trakt = it.itemFid?.toIntOrNull())
                )
            }

        shows.let {
            request.shows = it
        }

        return request
    }

    /**
     * Unlisted entries are removed remotely. Listed entries that were never sent are added. Listed
     * remote entries go to markSynced. markSynced is called even when its list is empty.
     */
    suspend fun syncLocalChanges() {
        val entities = entryDao.getAll()
        val removableEntries = entities.filter { !it.isListed }
        val addableEntries = entities.filter { it.isListed && !it.isRemote }
        val syncedEntries = entities.filter { it.isListed && it.isRemote }

        if (removableEntries.isNotEmpty()) {
            removeFromTrakt(removableEntries)
        }

        if (addableEntries.isNotEmpty()) {
            addToTrakt(addableEntries)
        }

        markSynced(syncedEntries)
    }

    suspend fun addToTrakt(entries: List<T>) {
        // A failure is caught here, so the entries keep isRemote false and are picked up again by
        // the next syncLocalChanges.
        val response = runSuspendCatching {

            val addListRequest = buildAddRequest(entries)

            postAddRequest(addListRequest)
        }

        if (response.status == Status.SUCCESS) {
            // After a successful add, the entries are stored again with the result of
            // withToggledRemote, so the next syncLocalChanges no longer treats them as addable.
            entryDao.insertAll(entries.map { it.withToggledRemote() as T })
        }
    }

    /**
     * Only a successful call deletes the rows; after a failure they stay unlisted and are sent
     * again by the next syncLocalChanges.
     */
    suspend fun removeFromTrakt(entries: List<T>) {
        val response = runSuspendCatching {
            val removeListRequest = buildRemoveRequest(entries)

            postRemoveRequest(removeListRequest)
        }

        if (response.status == Status.SUCCESS) {
            entryDao.deleteAll(entries)
        }
    }
}
