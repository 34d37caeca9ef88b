/*
 * Loads one page of shows for a paged data source, choosing the remote list endpoint from the
 * first LISTS filter in filterItem. Each branch calls the API with the filter's request values and
 * the page inside runSuspendCatching, then rebuilds a Resource that keeps status and message while
 * mapping each item through showMapper. The mapped shows are then wrapped as BaseSearchModel
 * entries and passed back through withData on that same response.
 */
package app.cyroro

import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.model.CyroRoType
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.search.BaseSearchModel
import app.mapper.ShowMapper
import app.coroutine.runSuspendCatching
import core.result.Resource
import core.result.withData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.DataSource

class ShowListSource(
    private val traktApi: TraktApi,
    private val showMapper: ShowMapper,
    private val filterItem: FilterItem
    ) : DataSource<BaseSearchModel>() {

    /**
     * The page number goes straight to the API call unchanged, and the whole fetch runs on
     * Dispatchers.IO.
     */
    override suspend fun fetchPage(page: Int): Resource<List<BaseSearchModel>?> {
        return withContext(Dispatchers.IO) {

            // Only the first LISTS filter counts; if there is none, or its value matches none of
            // the five types, the else branch throws, and since that throw sits outside
            // runSuspendCatching it reaches the caller instead of becoming a failed Resource.
            val filmResponse = when (filterItem.filterByType(FilterFieldType.LISTS).firstOrNull()?.value) {

                CyroRoType.Popular.value -> {
                    // Popular results are mapped as they are, while every other list below maps
                    // the nested showEntity of each item.
                    runSuspendCatching { traktApi.getPopularShows(filterItem.getRequestValues(), page) }.let { response ->
                        Resource(
                            response.status,
                            response.data?.map {
                                showMapper.map(it)
                            },
                            response.message
                        )
                    }
                }

                CyroRoType.Trending.value -> {
                    runSuspendCatching { traktApi.getTrendingShows(filterItem.getRequestValues(), page) }.let { response ->
                        Resource(
                            response.status,
                            response.data?.map {
                                showMapper.map(it.showEntity)
                            },
                            response.message
                        )
                    }
                }

                CyroRoType.MostCollected.value -> {
                    runSuspendCatching { traktApi.getMostCollectedShows(filterItem.getRequestValues(), page) }.let { response ->
                        Resource(
                            response.status,
                            response.data?.map {
                                showMapper.map(it.showEntity)
                            },
                            response.message
                        )
                    }
                }

                CyroRoType.MostPlayed.value -> {
                    runSuspendCatching { traktApi.getMostPlayedShows(filterItem.getRequestValues(), page) }.let { response ->
                        Resource(
                            response.status,
                            response.data?.map {
                                showMapper.map(it.showEntity)
                            },
                            response.message
                        )
                    }
                }

                CyroRoType.MostWatched.value -> {
                    runSuspendCatching { traktApi.getMostWatchedShows(filterItem.getRequestValues(), page) }.let { response ->
                        Resource(
                            response.status,
                            response.data?.map {
                                showMapper.map(it.showEntity)
                            },
                            response.message
                        )
                    }
                }

                else -> {
                    throw IllegalArgumentException()
                }
            }

            // A null data list stays null; otherwise each entry takes its type from the mapped
            // show, leaves the other slots null and sets the last flag to false.
            val films = filmResponse.data?.map { BaseSearchModel(it.type, null, it, null, null, false) }

            return@withContext filmResponse.withData(films)
        }
    }

}
