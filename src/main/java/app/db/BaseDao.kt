package app.db

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.sqlite.db.SupportSQLiteQuery
import com.qualalin.filmograph.db.entity.BaseEntity
import com.qualalin.filmograph.model.EntryFilm

/**
 * What every entry DAO (collection, watched, watchlist, rating, recommended) offers. Single-row
 * writes take any BaseEntity and each implementation casts it to its own entry type; list writes
 * and reads are typed by T.
 */
abstract class BaseDao<T : BaseEntity> {
    abstract suspend fun insert(entity: BaseEntity): Long

    abstract suspend fun update(entity: BaseEntity)

    abstract suspend fun delete(entity: BaseEntity): Int

    abstract suspend fun insertAll(entities: List<T>)

    abstract suspend fun deleteAll(entities: List<T>): Int

    abstract fun deleteUnlisted()

    abstract fun getAll(): List<T>

    abstract fun observeEntry(fid: String?, type: String?): LiveData<T>

    abstract fun getPagingSource(query: SupportSQLiteQuery): PagingSource<Int, EntryFilm>
}
