package app.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.qualalin.filmograph.core.Status
import core.result.Resource

/**
 * A paged Trakt list: each page number (from 1) is fetched by fetchPage. A page of items leads to
 * the next one; an empty page ends the list, and a failed call is the load's error.
 */
abstract class DataSource<T : Any> : PagingSource<Int, T>() {

    abstract suspend fun fetchPage(page: Int): Resource<*>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        val result = fetchPage(page)
        @Suppress("UNCHECKED_CAST")
        val items = (result.data as List<T>?).orEmpty()
        return when (result.status) {
            Status.SUCCESS, Status.EMPTY -> LoadResult.Page(
                data = items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (items.isEmpty()) null else page + 1
            )
            else -> LoadResult.Error(Exception(result.message))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
