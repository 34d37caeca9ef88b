/*
 * Fetches one page of a list from the Trakt API and maps its movie or show items to FilmEntity,
 * choosing the endpoint by the type key fixed at construction.
 */
package app.cyroro

import app.coroutine.runSuspendCatching
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import app.data.DataSource
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.utils.TraktType
import core.result.Resource

class FilmListSource(
    private val api: TraktApi,
    private val showMapper: ShowMapper,
    private val movieMapper: MovieMapper,
    private val type: String,
    private val listId: Int?
) : DataSource<FilmEntity>() {


    /**
     * Any key other than the movie or show key throws rather than returning an error Resource.
     */
    override suspend fun fetchPage(page: Int): Resource<List<FilmEntity>> = when (type) {
        TraktType.Movie.key -> fetchMovies(page)
        TraktType.Show.key -> fetchShows(page)
        else -> throw IllegalArgumentException("unknown film type")
    }

    private suspend fun fetchShows(page: Int): Resource<List<FilmEntity>> =
        runSuspendCatching { api.getShows(listId, page) }.run {
            // Status, message and errorCode pass through unchanged; null data stays null instead
            // of becoming an empty list.
            Resource(status, data?.map { showMapper.map(it) }, message, errorCode)
        }

    private suspend fun fetchMovies(page: Int): Resource<List<FilmEntity>> =
        runSuspendCatching { api.getMovies(listId, page) }.run {
            Resource(status, data?.map { movieMapper.map(it) }, message, errorCode)
        }
}
