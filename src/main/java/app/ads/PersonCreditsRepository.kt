/*
 * Loads a person's summary and film credits from TraktApi. The summary goes through
 * ExceptionAwareCall with the injected ErrorHandler. Movie and show credits are fetched on the IO
 * dispatcher inside liveData builders that emit loading first, then success, empty or error. On
 * success the cast entries and each crew department are flattened into FilmEntity values with the
 * matching mapper and sorted by rating, highest first.
 */
package app.ads

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import pd.ExceptionAwareCall
import app.coroutine.runSuspendCatching
import qd.ErrorHandler
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.db.entity.FilmEntity
import core.result.Resource
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class PersonCreditsRepository @Inject constructor(
    private val traktApi: TraktApi,
    private val showMapper: ShowMapper,
    private val movieMapper: MovieMapper,
    private val errorHandler: ErrorHandler,
) {

    /**
     * Builds a one-off ExceptionAwareCall around getSummary, passing the injected errorHandler,
     * and returns the result of execute.
     */
    suspend fun fetchSummary(id: String) =
        ExceptionAwareCall.Builder(errorHandler = errorHandler)
            .withCall { traktApi.getSummary(id) }
            .build()
            .execute()

    /**
     * The liveData block runs once the LiveData gains an active observer, and observers always see
     * loading before the final state.
     */
    fun getPersonMovies(personId: String): LiveData<Resource<List<FilmEntity>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading())
        val result = runSuspendCatching { traktApi.getPersonMovies(personId) }

        // Any status other than SUCCESS is reported as an error carrying the result's message and
        // code.
        when (result.status) {
            Status.SUCCESS -> {
                val response = result.data
                val list = ArrayList<FilmEntity>()
                // Each group keeps only entries with a movie and maps it; a null response or group
                // adds nothing. Order is cast, then the crew departments, and a film credited in
                // several roles appears once per role, since nothing removes duplicates.
                list.addAll(response?.cast?.filter { it?.movie != null }?.map { movieMapper.map(it?.movie) } ?: emptyList())
                list.addAll(response?.crew?.directing?.filter { it?.movie != null }?.map { movieMapper.map(it?.movie) } ?: emptyList())
                list.addAll(response?.crew?.writing?.filter { it?.movie != null }?.map { movieMapper.map(it?.movie) } ?: emptyList())
                list.addAll(response?.crew?.production?.filter { it?.movie != null }?.map { movieMapper.map(it?.movie) } ?: emptyList())
                list.addAll(response?.crew?.art?.filter { it?.movie != null }?.map { movieMapper.map(it?.movie) } ?: emptyList())
                list.addAll(response?.crew?.crew?.filter { it?.movie != null }?.map { movieMapper.map(it?.movie) } ?: emptyList())
                list.addAll(response?.crew?.sound?.filter { it?.movie != null }?.map { movieMapper.map(it?.movie) } ?: emptyList())
                list.addAll(response?.crew?.camera?.filter { it?.movie != null }?.map { movieMapper.map(it?.movie) } ?: emptyList())
                list.addAll(response?.crew?.lighting?.filter { it?.movie != null }?.map { movieMapper.map(it?.movie) } ?: emptyList())
                list.addAll(response?.crew?.editing?.filter { it?.movie != null }?.map { movieMapper.map(it?.movie) } ?: emptyList())
                list.addAll(response?.crew?.visualEffect?.filter { it?.movie != null }?.map { movieMapper.map(it?.movie) } ?: emptyList())
                list.addAll(response?.crew?.costumeMakeUp?.filter { it?.movie != null }?.map { movieMapper.map(it?.movie) } ?: emptyList())
                // With ratings 7.1, 8.5 and 6.0 the list becomes 8.5, 7.1, 6.0; sortWith is
                // stable, so equal ratings keep the order in which they were gathered.
                list.sortWith(Fetch.RatingComparator())
                // An empty list means the request worked but the person has no credits of this
                // kind, so empty is emitted rather than success with no items.
                if (list.isNotEmpty()) {
                    emit(Resource.success(list))
                } else {
                    emit(Resource.empty())
                }
            }

            else -> {
                emit(Resource.error(result.message, result.errorCode))
            }

        }

    }

    /**
     * Mirrors getPersonMovies but reads the show field of each credit and maps it with showMapper.
     */
    fun getPersonShows(personId: String): LiveData<Resource<List<FilmEntity>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading())
        val result = runSuspendCatching { traktApi.getPersonShows(personId) }

        when (result.status) {
            Status.SUCCESS -> {
                val response = result.data
                val list = ArrayList<FilmEntity>()
                list.addAll(response?.cast?.filter { it?.show != null }?.map { showMapper.map(it?.show) } ?: emptyList())
                list.addAll(response?.crew?.directing?.filter { it?.show != null }?.map { showMapper.map(it?.show) } ?: emptyList())
                list.addAll(response?.crew?.writing?.filter { it?.show != null }?.map { showMapper.map(it?.show) } ?: emptyList())
                list.addAll(response?.crew?.production?.filter { it?.show != null }?.map { showMapper.map(it?.show) } ?: emptyList())
                list.addAll(response?.crew?.art?.filter { it?.show != null }?.map { showMapper.map(it?.show) } ?: emptyList())
                list.addAll(response?.crew?.crew?.filter { it?.show != null }?.map { showMapper.map(it?.show) } ?: emptyList())
                list.addAll(response?.crew?.sound?.filter { it?.show != null }?.map { showMapper.map(it?.show) } ?: emptyList())
                list.addAll(response?.crew?.camera?.filter { it?.show != null }?.map { showMapper.map(it?.show) } ?: emptyList())
                list.addAll(response?.crew?.lighting?.filter { it?.show != null }?.map { showMapper.map(it?.show) } ?: emptyList())
                list.addAll(response?.crew?.editing?.filter { it?.show != null }?.map { showMapper.map(it?.show) } ?: emptyList())
                list.addAll(response?.crew?.visualEffect?.filter { it?.show != null }?.map { showMapper.map(it?.show) } ?: emptyList())
                list.addAll(response?.crew?.costumeMakeUp?.filter { it?.show != null }?.map { showMapper.map(it?.show) } ?: emptyList())
                list.sortWith(Fetch.RatingComparator())
                if (list.isNotEmpty()) {
                    emit(Resource.success(list))
                } else {
                    emit(Resource.empty())
                }
            }

            else -> {
                emit(Resource.error(result.message, result.errorCode))
            }

        }

    }

    private suspend fun fetchMovieCredits(username: String) = traktApi.getPersonMovies(username)
    private suspend fun fetchShowCredits(username: String) = traktApi.getPersonShows(username)

    class Sync {
        // Orders films by rating, highest first.
        class RatingComparator : Comparator<FilmEntity> {
            override fun compare(first: FilmEntity, second: FilmEntity): Int {
                return compareValues(second.rating, first.rating)
            }
        }
    }
    class Fetch {
        // Orders films by rating, highest first.
        class RatingComparator : Comparator<FilmEntity> {
            override fun compare(first: FilmEntity, second: FilmEntity): Int {
                // Swapping the arguments reverses natural order: first 6.0 and second 8.5 gives
                // compareValues(8.5, 6.0) > 0, so the 6.0 film goes after.
                return compareValues(second.rating, first.rating)
            }
        }
    }
}
