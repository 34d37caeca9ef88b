/*
 * Forwards rating calls to RatingDataSource, adding the language key or session id that PrefRepo
 * holds at the moment of each call.
 */
package com.qualalin.filmograph.repo

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.data.remote.RatingDataSource
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.GeneralResponse

import javax.inject.Inject

class RatingRepoImpl @Inject constructor(private val ratingDataSource: RatingDataSource,
                                         private val prefRepo: PrefRepo) : RatingRepo {
    /**
     * The language key is read once here, so a list that has already been returned keeps the
     * language that was in effect when it was requested.
     */
    override fun getRatingList(accuountId: String, sortBy: String, dataState: ObservableField<DataState>): LiveData<PagedList<MovieEntity>> {
        return ratingDataSource.getRatingList(accuountId, sortBy, prefRepo.getLangKey(), dataState)
    }

    /**
     * If no session id is stored, the empty-string default is passed on unchanged.
     */
    override fun setMovieRating(movieId: Int, rating: Float, callBack: BaseCallBack<GeneralResponse>) {
        ratingDataSource.setMovieRating(movieId, prefRepo.getSessionId(), rating, callBack)
    }

    override fun removeMovieRating(movieId: Int, callBack: BaseCallBack<GeneralResponse>) {
        ratingDataSource.removeMovieRating(movieId, prefRepo.getSessionId(), callBack)
    }
}
