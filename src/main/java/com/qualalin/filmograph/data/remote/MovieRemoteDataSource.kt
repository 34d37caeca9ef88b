/*
 * Declares the remote movie calls that repositories use. The one-shot calls report their result or
 * failure through a BaseCallBack, while getSimilarMovies returns a LiveData of paged films and
 * reports progress through the dataState field that the caller passes in.
 */
package com.qualalin.filmograph.data.remote

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.movieImageResponse.MovieImageResponse
import com.qualalin.filmograph.model.movieListResponse.MovieListResponse
import com.qualalin.filmograph.model.movieSummary.MovieSummaryResponse
import com.qualalin.filmograph.model.movieUserState.MovieUserStateResponse
import com.qualalin.filmograph.model.movieVideoResponse.MovieVideoResponse
import com.qualalin.filmograph.model.omdb.OmdbInfoResponse
import com.qualalin.filmograph.repo.DataState

interface MovieRemoteDataSource {
    /**
     * When the caller omits lang, the default "en" applies to every implementation.
     */
    fun getMovieDetail(movieId: Int, lang: String = "en", callBack: BaseCallBack<MovieEntity>)
    fun getMovieImages(movieId: Int, callBack: BaseCallBack<MovieImageResponse>)
    fun getMovieSummary(imdbId: String, callBack: BaseCallBack<MovieSummaryResponse>)
    fun getMovieUserState(movieId: Int, sessionId: String, callBack: BaseCallBack<MovieUserStateResponse>)
    fun getMovieVideos(movieId: Int, callBack: BaseCallBack<MovieVideoResponse>)
    fun getOmdbInfo(imdbId: String, callBack: BaseCallBack<OmdbInfoResponse>)
    /**
     * The caller owns dataState and observes it for Fetching, Success, Empty or Error as pages
     * load.
     */
    fun getSimilarMovies(movieId: Int, lang: String, dataState: ObservableField<DataState>) : LiveData<PagedList<MovieEntity>>
    /**
     * Fetches only the first page of similar films, outside the paging library.
     */
    fun getSimilarMoviesFirstPage(movieId: Int, lang: String, callBack: BaseCallBack<MovieListResponse>)
}
