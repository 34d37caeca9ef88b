/*
 * Combines a local store, a remote movie service, a rating service and stored preferences into one
 * movie repository. Detail requests read the cached movie first, then fetch the remote copy,
 * enrich it with images, videos, OMDb ratings and a summary slug, deliver it and write it back
 * locally. The four enrichment helpers mutate the same MovieEntity, and each reports to a shared
 * completion lambda whose counter decides when the merged movie is ready. Most other methods
 * forward to one data source, adding the language key or session id read from prefRepo on every
 * call.
 */
package com.qualalin.filmograph.repo

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.data.local.MovieLocalDataSource
import com.qualalin.filmograph.data.remote.MovieRemoteDataSource
import com.qualalin.filmograph.data.remote.RatingDataSource
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.MovieStatusEntity
import com.qualalin.filmograph.model.GeneralResponse
import com.qualalin.filmograph.model.movieImageResponse.MovieImageResponse
import com.qualalin.filmograph.model.movieListResponse.MovieListResponse
import com.qualalin.filmograph.model.movieSummary.MovieSummaryResponse
import com.qualalin.filmograph.model.movieUserState.MovieUserStateResponse
import com.qualalin.filmograph.model.movieVideoResponse.MovieVideoResponse
import com.qualalin.filmograph.model.omdb.OmdbInfoResponse

import javax.inject.Inject

import timber.log.Timber

/**
 * Injected repository; localDataSource is internal rather than private, so code in the same module
 * can reach it directly.
 */
class MovieRepoImpl @Inject
constructor(private val remoteDataSource: MovieRemoteDataSource,
            internal val localDataSource: MovieLocalDataSource,
            private val ratingDataSource: RatingDataSource,
            private val prefRepo: PrefRepo) : MovieRepo {

    override fun getLiveMovieStatus(id: Int): LiveData<MovieStatusEntity> {
        return localDataSource.getLiveMovieStatus(id)
    }

    // Reads only the remote source, with no cache read and no enrichment; a null remote result
    // invokes neither callback method.
    override fun getMovieById(movieId: Int, callback: BaseCallBack<MovieEntity>) {
        remoteDataSource.getMovieDetail(movieId, prefRepo.langKey, object : BaseCallBack<MovieEntity?> {
            override fun onFail(message: String) {
                callback.onFail(message)
            }

            override fun onSuccess(data: MovieEntity?) {
                data?.let { callback.onSuccess(it) }
            }

        })
    }

    // Cache then network: the caller may hear twice, first with the stored movie and then with the
    // enriched remote one. When the local read fails, the failure is passed on and the remote
    // fetch still runs with the same callback, so onFail can be followed by onSuccess.
    override fun getMovieDetail(movieId: Int, callback: BaseCallBack<MovieEntity>) {
        localDataSource.getMovieDetail(movieId, prefRepo.langKey, object : BaseCallBack<MovieEntity?> {

            override fun onFail(message: String) {
                callback.onFail(message)
                fetchFromRemote(movieId, prefRepo.langKey, callback)
            }

            override fun onSuccess(oldMovie: MovieEntity?) {
                oldMovie?.let { callback.onSuccess(it) }
                // The remote copy is delivered only if it differs from the cached one by !=; when
                // oldMovie is null, any remote movie counts as different.
                fetchFromRemote(movieId, prefRepo.langKey, object : BaseCallBack<MovieEntity> {

                    override fun onFail(message: String) {
                        callback.onFail(message)
                    }

                    override fun onSuccess(newMovie: MovieEntity) {
                        if (newMovie != oldMovie) {
                            callback.onSuccess(newMovie)
                        }
                    }
                })
            }
        })
    }

    // Fetches the base movie in the given language and then fans out to the four enrichment
    // helpers; a failed base fetch is reported to the caller, while a failing helper still lets
    // the movie complete.
    private fun fetchFromRemote(movieId: Int, lang: String, callback: BaseCallBack<MovieEntity>) {
        remoteDataSource.getMovieDetail(movieId, lang, object : BaseCallBack<MovieEntity?> {

            override fun onFail(message: String) {
                callback.onFail(message)
            }

            override fun onSuccess(data: MovieEntity?) {
                data?.let { movie ->
                    // Delivers and stores the movie once all four detail requests have finished
                    var counter = 0
                    // Each helper calls onComplete exactly once, from its callback or
                    // synchronously when the id it needs is absent, which is why the count stops
                    // at 4. Example: with an id but an empty imdbId, summary and OMDb complete at
                    // once (2), then images and videos answer (3, 4) and the fourth call delivers.
                    val onComplete: (MovieEntity) -> Unit = { _ ->
                        counter++
                        if (counter == 4) {
                            // The caller gets the movie before it is written locally; data and
                            // movie are the same object, so it carries every helper's changes.
                            callback.onSuccess(data)
                            localDataSource.insertMovieDetail(data)
                        }
                    }
                    fetchMovieImages(movie, onComplete)
                    fetchMovieVideos(movie, onComplete)
                    fetchOmdbInfo(movie, onComplete)
                    fetchMovieSummary(movie, onComplete)
                }
            }
        })
    }

    // Copies posters and backdrops only when both the response and movie.images are non-null; a
    // failed request is logged and the movie completes unchanged.
    internal fun fetchMovieImages(movie: MovieEntity, onComplete: (MovieEntity) -> Unit) {
        movie.id?.let {
            remoteDataSource.getMovieImages(it.toInt(), object : BaseCallBack<MovieImageResponse?> {

                override fun onSuccess(data: MovieImageResponse?) {
                    data?.let { d ->
                        movie.images?.posters = d.posters
                        movie.images?.backdrops = d.backdrops
                    }
                    onComplete(movie)
                }

                override fun onFail(message: String) {
                    Timber.e(message)
                    onComplete(movie)
                }
            })
        }
        // Covers the case the let above skips, so onComplete runs once whether or not the movie
        // has an id.
        if (movie.id == null) {
            onComplete(movie)
        }
    }

    // Sets slug from the summary's ids, so a response without ids overwrites slug with null;
    // skipped when imdbId is null or empty.
    internal fun fetchMovieSummary(movie: MovieEntity, onComplete: (MovieEntity) -> Unit) {
        movie.imdbId?.takeIf { it.isNotEmpty() }?.let {
            remoteDataSource.getMovieSummary(it, object : BaseCallBack<MovieSummaryResponse> {
                override fun onSuccess(data: MovieSummaryResponse) {
                    movie.slug = data.ids?.slug
                    onComplete(movie)
                }

                override fun onFail(message: String) {
                    onComplete(movie)
                }

            })
        }
        if (movie.imdbId.isNullOrEmpty()) {
            onComplete(movie)
        }
    }

    // Replaces movie.videos.results when a response arrives and movie.videos is non-null; failures
    // complete without logging.
    internal fun fetchMovieVideos(movie: MovieEntity, onComplete: (MovieEntity) -> Unit) {
        movie.id?.let {
            remoteDataSource.getMovieVideos(it.toInt(), object : BaseCallBack<MovieVideoResponse?> {
                override fun onSuccess(data: MovieVideoResponse?) {
                    data?.let { d -> movie.videos?.results = d.results }
                    onComplete(movie)
                }

                override fun onFail(message: String) {
                    onComplete(movie)
                }
            })
        }
        if (movie.id == null) {
            onComplete(movie)
        }
    }

    // Matches each rating by its exact source text, so a rating whose source is Metacritic sets
    // metaRating to its value.
    internal fun fetchOmdbInfo(movie: MovieEntity, onComplete: (MovieEntity) -> Unit) {
        movie.imdbId?.takeIf { it.isNotEmpty() }?.let {
            remoteDataSource.getOmdbInfo(it, object : BaseCallBack<OmdbInfoResponse> {
                override fun onSuccess(data: OmdbInfoResponse) {
                    data.ratings?.forEach {
                        it?.let {
                            // Null entries and entries without a source are skipped via
                            // return@forEach; any other source leaves the movie untouched.
                            when (it.source ?: return@forEach) {
                                "Rotten Tomatoes" -> movie.rottenRating = it.value
                                "Internet Movie Database" -> movie.imdbRating = it.value
                                "Metacritic" -> movie.metaRating = it.value
                            }
                        }
                    }
                    onComplete(movie)
                }

                override fun onFail(message: String) {
                    onComplete(movie)
                }

            })
        }
        if (movie.imdbId.isNullOrEmpty()) {
            onComplete(movie)
        }
    }

    // Session-scoped calls pass prefRepo.sessionId, read fresh each time.
    override fun getMovieUserState(movieId: Int, callBack: BaseCallBack<MovieUserStateResponse>) {
        remoteDataSource.getMovieUserState(movieId, prefRepo.sessionId, callBack)
    }

    override fun getMovieStatus(id: Int, callback: BaseCallBack<MovieStatusEntity>) =
            localDataSource.getMovieStatus(id, callback)

    // Returns a paged stream of similar movies; dataState is passed through to the remote source
    // unchanged.
    override fun getSimilarMovies(movieId: Int, dataState: ObservableField<DataState>): LiveData<PagedList<MovieEntity>> =
            remoteDataSource.getSimilarMovies(movieId, prefRepo.langKey, dataState)

    override fun insertMovie(movieEntity: MovieEntity) = localDataSource.insertMovieDetail(movieEntity)

    override fun insertMovieStatus(movieStatus: MovieStatusEntity) = localDataSource.insertMovieStatus(movieStatus)

    // Rating changes go to the separate rating source rather than the movie source.
    override fun removeMovieRating(movieId: Int, callBack: BaseCallBack<GeneralResponse>) =
            ratingDataSource.removeMovieRating(movieId, prefRepo.sessionId, callBack)

    override fun setMovieRating(movieId: Int, rating: Float, callBack: BaseCallBack<GeneralResponse>) =
            ratingDataSource.setMovieRating(movieId, prefRepo.sessionId, rating, callBack)

    override fun similarMoviesFirstPage(movieId: Int, callback: BaseCallBack<MovieListResponse>) =
            remoteDataSource.getSimilarMoviesFirstPage(movieId, prefRepo.langKey, callback)

}
