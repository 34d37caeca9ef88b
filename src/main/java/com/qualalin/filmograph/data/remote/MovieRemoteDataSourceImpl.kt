/*
 * Serves MovieRemoteDataSource by enqueuing each service call with an ApiCallback that wraps the
 * caller's BaseCallBack, so every method returns at once and the result arrives later. Details,
 * images, user state, videos and similar films come from MovieService, the summary comes from
 * TraktService, and the extra info keyed by an IMDb id comes from OmdbService. Similar films are
 * also offered as a LiveData paged list, built from a factory of SimilarMoviesDataSource.
 */
package com.qualalin.filmograph.data.remote

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.MovieService
import com.qualalin.filmograph.api.OmdbService
import com.qualalin.filmograph.api.TraktService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.movieImageResponse.MovieImageResponse
import com.qualalin.filmograph.model.movieListResponse.MovieListResponse
import com.qualalin.filmograph.model.movieSummary.MovieSummaryResponse
import com.qualalin.filmograph.model.movieUserState.MovieUserStateResponse
import com.qualalin.filmograph.model.movieVideoResponse.MovieVideoResponse
import com.qualalin.filmograph.model.omdb.OmdbInfoResponse
import com.qualalin.filmograph.repo.DataState

import javax.inject.Inject

class MovieRemoteDataSourceImpl  @Inject constructor(
    private val movieApi: MovieService,
    private val omdbApi: OmdbService,
    private val traktService: TraktService
): MovieRemoteDataSource {

    override fun getMovieDetail(movieId: Int, lang: String, callBack: BaseCallBack<MovieEntity>) {
        movieApi.getMovieDetail(movieId, lang).enqueue(ApiCallback(callBack))
    }

    override fun getMovieImages(movieId: Int, callBack: BaseCallBack<MovieImageResponse>) {
        movieApi.getMovieImages(movieId).enqueue(ApiCallback(callBack))
    }

    override fun getMovieSummary(imdbId: String, callBack: BaseCallBack<MovieSummaryResponse>) {
        traktService.getMovieSummary(imdbId).enqueue(ApiCallback(callBack))
    }

    override fun getMovieUserState(
        movieId: Int,
        sessionId: String,
        callBack: BaseCallBack<MovieUserStateResponse>
    ) {
        movieApi.getMovieUserState(movieId, sessionId).enqueue(ApiCallback(callBack))
    }

    override fun getMovieVideos(movieId: Int, callBack: BaseCallBack<MovieVideoResponse>) {
        movieApi.getMovieVideos(movieId).enqueue(ApiCallback(callBack))
    }

    override fun getOmdbInfo(imdbId: String, callBack: BaseCallBack<OmdbInfoResponse>) {
        omdbApi.getOmdbMovieInfo(imdbId).enqueue(ApiCallback(callBack))
    }

    override fun getSimilarMovies(
        movieId: Int,
        lang: String,
        dataState: ObservableField<DataState>
    ): LiveData<PagedList<MovieEntity>> {
        // The factory builds a new SimilarMoviesDataSource each time the library asks for one,
        // such as after an invalidation, and every one of them writes to the same dataState.
        val dataSourceFactory =
            object : DataSource.Factory<Int, MovieEntity>() {
                override fun create(): DataSource<Int, MovieEntity> {
                    return SimilarMoviesDataSource(movieApi, movieId, lang, dataState)
                }
            }
        // Pages of 10 with placeholders off, so the list grows only by the items that have loaded.
        return LivePagedListBuilder(
            dataSourceFactory,
            PagedList.Config.Builder()
                .setPageSize(10)
                .setEnablePlaceholders(false)
                .build()
        ).build()
    }

    override fun getSimilarMoviesFirstPage(
        movieId: Int,
        lang: String,
        callBack: BaseCallBack<MovieListResponse>
    ) {
        // Always asks for page 1, and its response goes straight to callBack without a paged list.
        movieApi.getSimilarMovies(movieId, lang, 1).enqueue(ApiCallback(callBack))
    }
}
