/*
 * Declares rating operations: a paged, sortable list of an account's rated movies whose load
 * progress is published through the supplied DataState field, plus setting and removing a movie's
 * rating, with the result delivered to a callback.
 */
package com.qualalin.filmograph.repo

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.GeneralResponse

interface RatingRepo {
    fun getRatingList(accountId: String, sortType: String, dataState: ObservableField<DataState>): LiveData<PagedList<MovieEntity>>
    fun setMovieRating(movieId: Int, rating: Float, callBack: BaseCallBack<GeneralResponse>)
    fun removeMovieRating(movieId: Int, callBack: BaseCallBack<GeneralResponse>)

}
