/*
 * Reads list items and search results from TraktApi. List items come back as one result wrapped by
 * runSuspendCatching, while search results are a Paging flow whose pages of ten come from a
 * TraktSearchLoader built with the show, movie and episode mappers and the given filter.
 */
package app.ads

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.cyroro.TraktSearchLoader
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import app.mapper.TraktEpisodeToEpisode
import app.coroutine.runSuspendCatching
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.model.filter.FilterItem
import javax.inject.Inject

class ItemRepository @Inject constructor(
    private val traktApi: TraktApi,
    private val showMapper: ShowMapper,
    private val movieMapper: MovieMapper,
    private val episodeMapper: TraktEpisodeToEpisode,
) {
    suspend fun loadListItems(username: String, listId: String) = runSuspendCatching {
        traktApi.getListItems(username, listId)
    }

    /**
     * The factory builds a new loader on each invalidation, since a PagingSource instance cannot
     * be reused.
     */
    fun createPagedItems(filterItem: FilterItem) = Pager(
        config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false,
        ),
        pagingSourceFactory = {
            TraktSearchLoader(
                api = traktApi,
                showMapper = showMapper,
                movieMapper = movieMapper,
                episodeMapper = episodeMapper,
                filterItem = filterItem,
            )
        }
    ).flow
}
