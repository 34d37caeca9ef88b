/*
 * Builds LiveData streams that load a movie's or show's people, watch providers, videos and OMDb
 * detail on the IO dispatcher, plus a paged flow of list entries. Most loaders choose an API call
 * from the type key, run it inside runSuspendCatching, and branch on the returned status. A
 * success is turned into recycler cell descriptions or provider groups wrapped in
 * Resource.success. Any other status becomes an error Resource. The loaders share no state, and
 * the paging flow is cached in the scope the caller passes in.
 */
package app.ads

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.coroutine.runSuspendCatching
import app.cyroro.FilmListSource
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import app.people.FilmPeopleViewModel
import app.people.PersonCell
import app.tmdb.cell.TmdbVideoCell
import app.tmdb.cell.TmdbVideoCellModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.qualalin.filmograph.R
import com.qualalin.filmograph.api.OmdbApi
import com.qualalin.filmograph.api.TheMovieDbApi
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.moviePeople.MoviePoepleResponse
import com.qualalin.filmograph.model.tmdbVideos.TmdbVideoItem
import com.qualalin.filmograph.model.tmdbVideos.TmdbVideosResponse
import com.qualalin.filmograph.model.watchProviders.TmdbWatchProviders
import com.qualalin.filmograph.model.watchProviders.WatchProviderCategory
import com.qualalin.filmograph.model.watchProviders.WatchProviders
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import core.result.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MediaRepository @Inject constructor(
    private val traktApi: TraktApi,
    private val theMovieDbApi: TheMovieDbApi,
    private val showMapper: ShowMapper,
    private val movieMapper: MovieMapper,
    private val resourceHelper: ContextResources,
    private val omdbApi: OmdbApi,
) {

    /**
     * Loading is emitted before the request starts, so observers see that state first; type must
     * match the Movie or Show key, and any other value throws inside the runSuspendCatching block.
     */
    fun loadPeople(id: Int?, type: String, onClick: (Any) -> Unit) = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        val response = runSuspendCatching {
            when (type) {
                TraktType.Movie.key -> traktApi.getMoviePeople(id)
                TraktType.Show.key -> traktApi.getShowPeople(id)
                else -> {
                    throw IllegalArgumentException("unknown film type")
                }
            }
        }
        when (response.status) {
            Status.SUCCESS -> {
                emit(Resource.success(
                    (response.data as MoviePoepleResponse?)?.getAllPeople()?.map {
                        CellDescription(
                            PersonCell(R.layout.item_people),
                            FilmPeopleViewModel(it, onClick)
                        )
                    }
                ))
            }
            else -> {
                // Only the message and error code are carried over here; whatever non-success
                // status came back is replaced by an error.
                emit(Resource.error(response.message,response.errorCode))
            }
        }
    }

    /**
     * Unlike the other loaders this one emits no loading state first, and a null type falls into
     * the throwing branch.
     */
    fun loadProviders(id: Int?, type: String?) = liveData(Dispatchers.IO) {
        val response = runSuspendCatching {
            when (type) {
                TraktType.Show.key -> theMovieDbApi.getShowProviders(id)
                TraktType.Movie.key -> theMovieDbApi.getMovieProviders(id)
                else -> throw IllegalArgumentException("Illegal trakt type for watch providers")
            }
        }
        when (response.status) {
            Status.SUCCESS -> {
                // The try covers the JSON parsing below; any exception there is emitted as an
                // error with only its message and no error code.
                try {
                    val list = mutableListOf<WatchProviders>()
                    // The results object is keyed by region code; if it is missing, map is null
                    // and the loop is skipped, so an empty list is emitted as success.
                    val map =
                        (response.data as JsonObject?)?.getAsJsonObject("results")
                    map?.keySet()?.forEach {
                        // Each region's object is re-serialised to a string and parsed into
                        // TmdbWatchProviders with a new Gson instance.
                        val tmdb = Gson().fromJson(
                            map.getAsJsonObject(it).toString(),
                            TmdbWatchProviders::class.java
                        )
                        // The region code is set from the map key, so every parsed entry knows
                        // which region it came from.
                        tmdb.regionCode = it
                        // Categories are added in a fixed order (subscription, buy, rent, ads,
                        // free), and null or empty lists are skipped; a region with only rent and
                        // free entries gets two categories, rent then free.
                        val categories = mutableListOf<WatchProviderCategory>()
                        if (!tmdb.flatrateItem.isNullOrEmpty()) {
                            categories.add(
                                WatchProviderCategory(
                                    resourceHelper.getString(R.string.subscription),
                                    tmdb.flatrateItem!!
                                )
                            )
                        }
                        if (!tmdb.buyItem.isNullOrEmpty()) {
                            categories.add(
                                WatchProviderCategory(
                                    resourceHelper.getString(R.string.buy),
                                    tmdb.buyItem!!
                                )
                            )
                        }
                        if (!tmdb.rentItem.isNullOrEmpty()) {
                            categories.add(
                                WatchProviderCategory(
                                    resourceHelper.getString(R.string.rent),
                                    tmdb.rentItem!!
                                )
                            )
                        }
                        if (!tmdb.adsItem.isNullOrEmpty()) {
                            categories.add(
                                WatchProviderCategory(
                                    resourceHelper.getString(R.string.ads),
                                    tmdb.adsItem!!
                                )
                            )
                        }
                        if (!tmdb.freeItem.isNullOrEmpty()) {
                            categories.add(
                                WatchProviderCategory(
                                    resourceHelper.getString(R.string.free),
                                    tmdb.freeItem!!
                                )
                            )
                        }
                        // A region whose lists are all empty is still added, with an empty
                        // category list.
                        val data = WatchProviders(it, tmdb.link, categories)
                        list.add(data)
                    }
                    emit(Resource.success(list))
                } catch (ex: Exception) {
                    emit(Resource.error(ex.message))
                }
            }
            else -> {
                // Unlike the other loaders, the original status is kept here instead of being
                // converted to an error.
                emit(Resource(response.status, null, response.message,response.errorCode))
            }
        }
    }

    fun loadVideos(id: Int?, type: String?, onClick: (TmdbVideoItem?) -> Unit) =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            val response = runSuspendCatching {
                when (type) {
                    TraktType.Movie.key -> theMovieDbApi.getMovieVideos(id)
                    TraktType.Show.key -> theMovieDbApi.getShowVideos(id)
                    else -> {
                        throw IllegalArgumentException("unknown film type")
                    }
                }
            }
            when (response.status) {
                Status.SUCCESS -> {
                    emit(
                        Resource.success(
                            (response.data as TmdbVideosResponse?)?.results?.map {
                                CellDescription(
                                    TmdbVideoCell,
                                    TmdbVideoCellModel(it, onClick)
                                )
                            }
                        )
                    )
                }
                else -> {
                    emit(Resource.error(response.message,response.errorCode))
                }
            }
        }


    /**
     * A null imdbId makes the !! throw inside the runSuspendCatching block.
     */
    fun loadOmdbDetail(imdbId: String?) = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        // The wrapped result is emitted exactly as runSuspendCatching returns it, with no mapping.
        emit(runSuspendCatching { omdbApi.getOmdbDetail(imdbId!!) })
    }

    /**
     * Pages of 10 items with placeholders off; the factory builds a new FilmListSource on each
     * invalidation, and cachedIn lets collectors share loaded pages until viewModelScope is
     * cancelled.
     */
    fun createPagingFlow(viewModelScope : CoroutineScope, listId: Int?, type: String): Flow<PagingData<FilmEntity>> {
        return Pager(
            config = PagingConfig(10, enablePlaceholders = false),
            pagingSourceFactory = {FilmListSource(traktApi, showMapper, movieMapper, type, listId)}
        ).flow.cachedIn(viewModelScope)
    }

}
