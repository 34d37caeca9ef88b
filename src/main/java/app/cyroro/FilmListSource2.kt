package app.cyroro

import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.model.CyroRoType
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.search.BaseSearchModel
import app.mapper.ShowMapper
import network.safeApiCall
import core.result.Resource
import result.withData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import source.DataSource

class FilmListSource2(
    private val traktApi: TraktApi,
    private val showMapper: ShowMapper,
    private val filterItem: FilterItem
    ) : DataSource() {

    override suspend fun fetchFilms(page: Int): Resource<List<BaseSearchModel>?> {
        return withContext(Dispatchers.IO) {

            // Only the first LISTS filter decides which list is fetched. If there is no LISTS
            // filter, or its value matches no case, the else branch throws instead of returning a
            // failed Resource.
            val filmResponse = when (filterItem.filterByType(FilterFieldType.LISTS).firstOrNull()?.value) {

                CyroRoType.Popular.value -> {
                    // Each branch rebuilds the Resource so status and message carry over while the
                    // data changes type. If the call returns no data, the list stays null.
                    safeApiCall { traktApi.getPopularShows(filterItem.requestValues, page) }.let { response ->
                        Resource(
                            response.status,
                            response.data?.map {
                                // Popular entries are mapped as they are. The other lists wrap
                                // each entry, so their branches map its show.
                                showMapper.mapToEntity(it)
                            },
                            response.message
                        )
                    }
                }

                CyroRoType.Trending.value -> {
                    safeApiCall { traktApi.getTrendingShows(filterItem.requestValues, page) }.let { response ->
                        Resource(
                            response.status,
                            response.data?.map {
                                showMapper.mapToEntity(it.show)
                            },
                            response.message
                        )
                    }
                }

                CyroRoType.MostCollected.value -> {
                    safeApiCall { traktApi.getMostCollectedShows(filterItem.requestValues, page) }.let { response ->
                        Resource(
                            response.status,
                            response.data?.map {
                                showMapper.mapToEntity(it.show)
                            },
                            response.message
                        )
                    }
                }

                CyroRoType.MostPlayed.value -> {
                    safeApiCall { traktApi.getMostPlayedShows(filterItem.requestValues, page) }.let { response ->
                        Resource(
                            response.status,
                            response.data?.map {
                                showMapper.mapToEntity(it.show)
                            },
                            response.message
                        )
                    }
                }

                CyroRoType.MostWatched.value -> {
                    safeApiCall { traktApi.getMostWatchedShows(filterItem.requestValues, page) }.let { response ->
                        Resource(
                            response.status,
                            response.data?.map {
                                showMapper.mapToEntity(it.show)
                            },
                            response.message
                        )
                    }
                }

                else -> {
                    // This is thrown inside withContext, so it reaches the caller of fetchFilms.
                    throw IllegalArgumentException()
                }
            }

            // Each entry's type comes from the mapped entity. The remaining fields are left null
            // or false. films is null when the response carried no data.
            val films = filmResponse.data?.map { BaseSearchModel(it.type, null, it, null, null, false) }

            return@withContext filmResponse.withData(films)
        }
    }

}
