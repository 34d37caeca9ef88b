/*
 * Contract for single-movie data. It combines callback fetches (detail, by id, status, user state,
 * rating set and remove, first similar page), inserts of movie and status entities, a LiveData
 * view of one movie's status, and a paged similar-movies stream that reports state through an
 * ObservableField.
 */
package com.qualalin.filmograph.repo

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.MovieStatusEntity
import com.qualalin.filmograph.model.GeneralResponse
import com.qualalin.filmograph.model.movieListResponse.MovieListResponse
import com.qualalin.filmograph.model.movieUserState.MovieUserStateResponse

interface MovieRepo {
    /**
     * A LiveData counterpart of getMovieStatus for callers that need to follow changes rather than
     * read once.
     */
    fun getLiveMovieStatus(id: Int): LiveData<MovieStatusEntity>
    fun getMovieById(movieId: Int, callback: BaseCallBack<MovieEntity>)
    fun getMovieDetail(movieId: Int, callback: BaseCallBack<MovieEntity>)
    fun getMovieStatus(id: Int, callback: BaseCallBack<MovieStatusEntity>)
    fun getMovieUserState(movieId: Int, callBack: BaseCallBack<MovieUserStateResponse>)
    fun getSimilarMovies(movieId: Int, dataState: ObservableField<DataState>): LiveData<PagedList<MovieEntity>>
    fun insertMovie(movieEntity: MovieEntity)
    fun insertMovieStatus(movieStatus: MovieStatusEntity)
    fun removeMovieRating(movieId: Int, callBack: BaseCallBack<GeneralResponse>)
    fun setMovieRating(movieId: Int, rating: Float, callBack: BaseCallBack<GeneralResponse>)
    /**
     * Delivers one MovieListResponse through a callback, unlike getSimilarMovies, which returns a
     * paged stream.
     */
    fun similarMoviesFirstPage(movieId: Int, callback: BaseCallBack<MovieListResponse>)
}
