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
import app.entry.EntryDao
import app.entry.EntryLike
import app.time.DateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

abstract class FilmSyncRepository(
    private val filmDao: FilmDao,
    private val entryDao: EntryDao
) : TraktSyncSource {

    override suspend fun synchronizeLists(items: List<Any>, localEntries: List<EntryLike>, lastActivityAt: String?) {
        // Entries are replaced in the order removal, entries, films.
        val entryWithFilm = queryEntriesFor(items)

        val entries = entryWithFilm.map { it.entry }
        val films = entryWithFilm.map { it.film }

        // local entries that are no longer part of the fetched list
        val filtered = localEntries.asSequence().filter { entry ->
            entries.none {
                // Entries are matched on id alone; type is not compared.
                it.id == entry.id
            }
        }.toList()

        entryDao.removeAll(filtered)
        entryDao.insertAll(entries)
        filmDao.insertAll(films)
    }

    abstract suspend fun queryEntriesFor(items: List<Any>): List<EntryWithFilm>

    abstract suspend fun postAddRequest(request: AddToListRequest): Any?

    abstract suspend fun postRemoveRequest(request: RemoveFromListRequest): Any?

    abstract suspend fun createEntry(): EntryLike

    abstract suspend fun updateSyncedEntries(entries: List<EntryLike>)

    override fun observeListed(id: String?, type: String): LiveData<List<EntryWithFilm>> =
        entryDao.observeListed(id, type)

    override fun getPagedEntries(
        viewModelScope: CoroutineScope,
        filmFilterModel: FilmFilterModel?,
        genericSortModel: GenericSortModel?,
        listId: String?
    ): Flow<PagingData<EntryWithFilm>> = Pager(PagingConfig(pageSize = 10)) {
        // Built inside the factory, so the query is rebuilt each time the pager creates a new
        // paging source. listId is used as the table name.
        val queryString = StringBuilder().apply {
            append("Select $listId.listed_at,film.* from $listId ")
            append("join film on $listId.film_fid = film.fid ")
            append("where $listId.is_listed = 1")
            append(" and film.type in ${filmFilterModel?.selectedTypesForSqlQuery}")
            append(" ${genericSortModel?.getOrderBySql(listId)}")
        }

        val query = SimpleSQLiteQuery(queryString.toString())

        entryDao.queryPaged(query)
    }.flow.cachedIn(viewModelScope)

    /**
     * Toggles the entry: creates it when missing, drops an unsynced listed one, relists an
     * unsynced unlisted one, and flips a synced one. A null film looks up and stores type "".
     */
    override fun saveFilm(id: String?, film: FilmEntity?, listedAt: DateTime?) {
        launchInBackground {
            val existingEntry = entryDao.find(id, film?.type ?: "")
            if (existingEntry == null) {
                val newEntry = createEntry()

                newEntry.apply {
                    this.id = id
                    fid = film?.fid
                    isListed = true
                    isSynced = false
                    type = film?.type ?: ""
                    this.listedAt = listedAt
                }

                entryDao.saveEntity(newEntry)
                // The film row is written only when a new entry is created.
                if (film != null) filmDao.update(film)
            } else if (!existingEntry.isSynced && existingEntry.isListed) {
                // never sent to Trakt, so it is only dropped locally
                entryDao.delete(existingEntry)
            } else if (!existingEntry.isSynced) {
                entryDao.saveEntity(existingEntry.asListed())
            } else {
                entryDao.saveEntity(existingEntry.asToggled())
            }
        }
    }

    override  suspend fun buildAddRequest(
        entries: List<EntryLike>
    ): AddToListRequest {
        val request = AddToListRequest()

        // Entries whose type is neither movie nor show go into neither list. A non-numeric id
        // becomes a null trakt id.
        val movies = entries.filter { it.type == TraktType.Movie.key }
            .map {
                AddToListItem(
                    AddToListIds(trakt = it.id?.toIntOrNull())
                )
            }

        // Always assigned, so an empty list is sent rather than left unset.
        movies.let {
            request.movies = it
        }

        val shows = entries.filter { it.type == TraktType.Show.key }
            .map {
                AddToListItem(
                    AddToListIds(trakt = it.id?.toIntOrNull())
                )
            }

        shows.let {
            request.shows = it
        }

        return request
    }

    override suspend fun buildRemoveRequest(entries: List<EntryLike>): RemoveFromListRequest {
        val request = RemoveFromListRequest()

        val movies = entries.filter { it.type == TraktType.Movie.key }
            .map {
                RemoveFromListItem(
                    RemoveFromListIds(trakt = it.id?.toIntOrNull())
                )
            }

        movies.let {
            request.movies = it
        }

        val shows = entries.filter { it.type == TraktType.Show.key }
            .map {
                RemoveFromListItem(
                    RemoveFromListIds(trakt = it.id?.toIntOrNull())
                )
            }

        shows.let {
            request.shows = it
        }

        return request
    }

    /**
     * Removals are sent before additions. A synced entry that is no longer listed falls under
     * removableEntries.
     */
    override suspend fun syncLocalChanges() {
        val entities = entryDao.getAll()
        val removableEntries = entities.filter { !it.isListed }
        val addableEntries = entities.filter { it.isListed && !it.isSynced }
        val syncedEntries = entities.filter { it.isListed && it.isSynced }

        if (removableEntries.isNotEmpty()) {
            removeFromTrakt(removableEntries)
        }

        if (addableEntries.isNotEmpty()) {
            addToTrakt(addableEntries)
        }

        // Called even when the list is empty.
        updateSyncedEntries(syncedEntries)
    }

    override suspend fun addToTrakt(entries: List<EntryLike>) {
        // A failure is caught here, so the entries keep isSynced false and are picked up again by
        // the next syncLocalChanges.
        val response = runSuspendCatching {

            val addListRequest = buildAddRequest(entries)

            postAddRequest(addListRequest)
        }

        if (response.status == Status.SUCCESS) {
            // Synced copies are written back, so the next sync no longer counts them as addable.
            entryDao.insertAll(entries.map { it.asSynced() })
        }
    }

    override suspend fun removeFromTrakt(entries: List<EntryLike>) {
        val response = runSuspendCatching {
            val removeListRequest = buildRemoveRequest(entries)

            postRemoveRequest(removeListRequest)
        }

        if (response.status == Status.SUCCESS) {
            entryDao.deleteAll()
        }
    }
}
