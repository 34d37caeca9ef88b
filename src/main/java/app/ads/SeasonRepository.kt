/*
 * Fetches a show and its seasons from the Trakt API and returns the results as Resource values.
 * The suspend functions run each request through ExceptionAwareCall with the shared error handler
 * and then read the result's status. observeSeasons makes the same season request inside a
 * LiveData builder and emits each state as it goes. Both season paths map the data through
 * TraktSeasonToSeason and drop season number 0.
 */
package app.ads

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import pd.ExceptionAwareCall
import app.coroutine.runSuspendWithCallbacks
import app.mapper.ShowMapper
import app.mapper.TraktSeasonToSeason
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.model.season.Season
import com.qualalin.filmograph.model.season.TraktSeason
import core.result.Resource
import core.result.withData
import qd.ErrorHandler
import javax.inject.Inject

class SeasonRepository @Inject constructor(
    private val traktApi: TraktApi,
    private val showMapper: ShowMapper,
    private val seasonMapper: TraktSeasonToSeason,
    private val errorHandler: ErrorHandler
) {
    suspend fun fetchShow(id: String) = ExceptionAwareCall.Builder(errorHandler = errorHandler)
        .withCall { traktApi.getShow(id) }
        .build()
        .execute()

    suspend fun fetchSeasons(traktId: Int?, tmdbId: Int?): Resource<List<Season>> {
        val result = ExceptionAwareCall.Builder(errorHandler = errorHandler)
            .withCall { traktApi.getSeasons(traktId) }
            .build()
            .execute()
        return when (result.status) {
            Status.SUCCESS -> {
                // The cast is unchecked, and the non-null assertion relies on a SUCCESS result
                // always carrying data.
                @Suppress("UNCHECKED_CAST")
                val data = result.data!! as List<TraktSeason>
                val mapped = seasonMapper.mapSeasons(traktId, tmdbId, data)
                    .filter { it.number == null || it.number != 0 }
                Resource.success(mapped)
            }

            else -> result.withData(emptyList())
        }
    }

    fun observeSeasons(traktId: Int?, tmdbId: Int?): LiveData<Resource<List<Season>>> =
        liveData {
            // Loading is emitted first, so observers see a state before the request returns.
            emit(Resource.loading(null))
            runSuspendWithCallbacks(
                block = { traktApi.getSeasons(traktId) },
                onSuccess = { seasons ->
                    val mapped = seasonMapper.mapSeasons(traktId, tmdbId, seasons)
                        .filter { it.number == null || it.number != 0 }
                    emit(Resource.success(mapped))
                },
                onError = { msg, code -> emit(Resource.error(msg, code)) }
            )
        }
}
