/*
 * Loads one page of a show's seasons from TraktApi, wrapped in runSuspendCatching.
 */
package app.cyroro

import app.coroutine.runSuspendCatching
import app.data.DataSource
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.model.season.TraktSeason
import core.result.Resource

class ShowSeasonsFetcher(
    private val traktApi: TraktApi,
    private val showId: String?
) : DataSource<TraktSeason>() {

    override suspend fun fetchPage(page: Int): Resource<*> {
        // showId is passed on as is, even when null.
        return runSuspendCatching { traktApi.getShowSeasons(showId, page) }
    }
}
