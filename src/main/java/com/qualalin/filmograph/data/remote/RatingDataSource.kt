/*
 * Declares the remote calls for rated movies: a paged, sortable rating list that reports its load
 * state through the given dataState, and setting or removing a movie's rating for a session,
 * answered through a callback.
 */
package com.qualalin.filmograph.data.remote

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.GeneralResponse
import com.qualalin.filmograph.repo.DataState

interface RatingDataSource{
    fun getRatingList(accuountId: String, sortBy: String, lang: String, dataState: ObservableField<DataState>): LiveData<PagedList<MovieEntity>>
    fun setMovieRating(movieId: Int, sessionId: String, rating: Float, callBack: BaseCallBack<GeneralResponse>)
    fun removeMovieRating(movieId: Int, sessionId: String, callBack: BaseCallBack<GeneralResponse>)
}
