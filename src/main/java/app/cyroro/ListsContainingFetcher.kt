/*
 * Loads one page of the lists that contain a given movie, show or person, picking the TraktApi
 * call from the media type.
 */
package app.cyroro

import app.coroutine.runSuspendCatching
import app.data.DataSource
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.model.customList.CustomListModel
import com.qualalin.filmograph.utils.TraktType
import core.result.Resource

class ListsContainingFetcher(
    private val traktApi: TraktApi,
    private val mediaId: String?,
    private val mediaType: String?
) : DataSource<CustomListModel>() {
    override suspend fun fetchPage(page: Int): Resource<*> {
        // Compares against the key values, not apiKey, and any other type, null included, is
        // queried as a person.
        val result = when (mediaType) {
            TraktType.Movie.key -> runSuspendCatching { traktApi.getListsContaningMovie(mediaId!!, page) }
            TraktType.Show.key -> runSuspendCatching {
                traktApi.getListsContaningShow(
                    mediaId!!,
                    page
                )
            }

            else -> runSuspendCatching { traktApi.getListsContaningPeople(mediaId!!, page) }
        }
        // Builds a new Resource from the caught result's status, data, message and error code.
        return Resource(result.status, result.data, result.message, result.errorCode)
    }
}
