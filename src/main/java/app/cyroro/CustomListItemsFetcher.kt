/*
 * Fetches one page of a user's custom list through the authenticated API and maps each raw entry
 * to a CustomListItem.
 */
package app.cyroro

import app.coroutine.runSuspendCatching
import app.data.DataSource
import app.mapper.CustomListItemMapper
import com.qualalin.filmograph.api.TraktAuthApi
import com.qualalin.filmograph.model.customList.CustomListItem
import core.result.Resource

class CustomListItemsFetcher(
    private val traktAuthApi: TraktAuthApi,
    private val customListItemMapper: CustomListItemMapper,
    private val listSlug: String?,
    private val username: String?,
) : DataSource<CustomListItem>() {
    override suspend fun fetchPage(page: Int): Resource<List<CustomListItem>> {

        val response = runSuspendCatching { traktAuthApi.getListItems(username!!, listSlug!!, page) }

        // Status, message and error code pass through unchanged, and data stays null when the
        // response carries none. A null username or slug throws at the !! inside
        // runSuspendCatching.
        return Resource(
            response.status,
            response.data?.map { customListItemMapper.toCustomListItem(it) },
            response.message,
            response.errorCode
        )
    }
}
