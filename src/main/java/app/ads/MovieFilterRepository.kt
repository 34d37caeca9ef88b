/*
 * Exposes filtered movies as a Paging flow: each refresh gets a new MovieListLoader for the given
 * filter, requesting pages of ten without placeholders, so the list only grows as pages arrive.
 */
package app.ads

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.cyroro.MovieListLoader
import app.mapper.MovieMapper
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.model.filter.FilterItem
import javax.inject.Inject

class MovieFilterRepository @Inject constructor(
    private val traktApi: TraktApi,
    private val movieMapper: MovieMapper,
) {
    fun createPagedMovies(filterItem: FilterItem) = Pager(
        config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false,
        ),
        pagingSourceFactory = {
            MovieListLoader(
                api = traktApi,
                movieMapper = movieMapper,
                filterItem = filterItem,
            )
        },
    ).flow
}
