package app.ads

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.cyroro.ShowListSource
import app.mapper.ShowMapper
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.search.BaseSearchModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ShowPager @Inject constructor(
    private val traktApi: TraktApi,
    private val showMapper: ShowMapper
) {
    /**
     * The factory makes a new ShowListSource on each call because Paging needs a fresh source
     * after every invalidation. Pages hold 10 items, with no placeholders.
     */
    fun pagedShows(filterItem: FilterItem): Flow<PagingData<BaseSearchModel>> =
        Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                ShowListSource(traktApi, showMapper, filterItem)
            }
        ).flow
}
