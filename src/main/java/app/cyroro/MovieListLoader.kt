/*
 * Loads one page of movies from a Trakt list endpoint picked by the filter and turns them into
 * search models. fetchPage takes the endpoint from the filter, sends the filter's request values
 * and the page number, and maps each item to a FilmEntity and then to a BaseSearchModel. The
 * call's status and message are kept through both steps.
 */
package app.cyroro

import app.data.DataSource
import app.mapper.MovieMapper
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.CyroRoType
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.search.BaseSearchModel
import core.result.Resource
import core.result.withData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutine.runSuspendCatching

class MovieListLoader(
        private val api: TraktApi,
        private val movieMapper: MovieMapper,
        private val filterItem: FilterItem
) : DataSource<BaseSearchModel>() {

    /**
     * Runs on Dispatchers.IO, so the request leaves the caller's dispatcher.
     */
    override suspend fun fetchPage(page: Int): Resource<List<BaseSearchModel>> = withContext(Dispatchers.IO) {

        // Only the first LISTS filter counts; with none, movieType is null and falls to the else
        // branch.
        val movieType = filterItem.filterByType(FilterFieldType.LISTS).firstOrNull()?.value
        val requestValues = filterItem.getRequestValues()


        val movies: Resource<List<FilmEntity>> = when (movieType) {
            // Popular items are mapped directly, while the other endpoints return wrappers whose
            // movieEntity is mapped.
            CyroRoType.Popular.value -> runSuspendCatching { api.popular(requestValues, page) }.run {
                Resource(status, data?.map { movieMapper.map(it) }, message)
            }
            CyroRoType.Trending.value -> runSuspendCatching { api.trending(requestValues, page) }.run {
                Resource(status, data?.map { movieMapper.map(it.movieEntity) }, message)
            }
            CyroRoType.MostCollected.value -> runSuspendCatching { api.mostCollected(requestValues, page) }.run {
                Resource(status, data?.map { movieMapper.map(it.movieEntity) }, message)
            }
            CyroRoType.MostPlayed.value -> runSuspendCatching { api.mostPlayed(requestValues, page) }.run {
                Resource(status, data?.map { movieMapper.map(it.movieEntity) }, message)
            }
            CyroRoType.MostWatched.value -> runSuspendCatching { api.mostWatched(requestValues, page) }.run {
                Resource(status, data?.map { movieMapper.map(it.movieEntity) }, message)

            }
            else -> throw IllegalArgumentException("Illegal movie type : ${filterItem.filterByType(FilterFieldType.LISTS).firstOrNull()}")
        }

        // Each search model takes its type from the entity it wraps.
        movies withData (movies.data?.map { BaseSearchModel(it.type, movie = it) })
    }
}
