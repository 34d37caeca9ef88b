/*
 * Builds a paged stream of custom-list cards for one media item. A Pager pulls pages from
 * ListsContainingFetcher, and each loaded item becomes a CellDescription that pairs a heading
 * TitleCell with a CustomListCell. The cell gets a click callback that sends UiEvent.OnItemClick,
 * and launchInScope, which fetches preview items for one list and posts them into the holder the
 * cell passes in. Both the paging cache and the preview fetches live in the caller's
 * viewModelScope.
 */
package app.customlist

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.base.UseCase
import app.coroutine.runSuspendCatching
import app.customlistcell.CustomListCell
import event.ClickEvent
import app.cyroro.ListsContainingFetcher
import app.mapper.CustomListItemMapper
import app.core.ResIdsThird
import app.titlecell.TitleCell
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.model.customList.CustomListItem
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import core.result.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

class CustomListViewModel @Inject constructor(
    private val traktApi: TraktApi,
    private val customListItemMapper: CustomListItemMapper
) : UseCase() {

    fun pagedItems(
        viewModelScope: CoroutineScope,
        clickEvents: ClickEvent,
        mediaId: String?,
        mediaType: String
    ): Flow<PagingData<CellDescription>> {
        // A fresh ListsContainingFetcher is built whenever the pager needs a new source; pages
        // hold 10 items and there are no placeholders.
        val pager = Pager(config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                ListsContainingFetcher(
                    traktApi = traktApi,
                    mediaId = mediaId,
                    mediaType = mediaType
                )
            })

        // cachedIn keeps the mapped pages in viewModelScope, so a later collector reuses them
        // instead of reloading.
        return pager.flow.map { pagingData ->
            pagingData.map { loadItem ->
                CellDescription(
                    TitleCell(title = ResIdsThird.customListsTitle),
                    CustomListCell(
                        item = loadItem,
                        onItemClick = { clickEvents.send(UiEvent.OnItemClick(item = loadItem)) },
                        launchInScope = { slug, name, results ->
                            viewModelScope.launch {
                                val result = runSuspendCatching {
                                    traktApi.getListItems(
                                        slug,
                                        name,
                                        1,
                                        4
                                    )
                                }
                                val data = result.data
                                // Only a SUCCESS status with non-null data yields images; any
                                // other outcome leaves null, so all five slots become empty items.
                                // With three mapped items, slots 0–2 are filled and slots 3–4 are
                                // padded.
                                val images =
                                    if (result.status == Status.SUCCESS && data != null) {
                                        data.map { customListItemMapper.toCustomListItem(it) }
                                    } else {
                                        null
                                    }
                                // Always five preview slots, padded with empty items
                                val filledList =
                                    List(5) { position -> images?.getOrNull(position)
                                        ?: CustomListItem() }
                                // The padded list goes back through the holder the cell supplied.
                                results.value = filledList
                            }
                        })
                )
            }
        }.cachedIn(viewModelScope)
    }
}
