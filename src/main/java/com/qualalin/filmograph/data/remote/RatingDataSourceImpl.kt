/*
 * Loads an account's rated movies as a paged list and changes the rating of a single movie.
 * getRatingList wraps a factory that builds a RatingListDataSource with the caller's dataState
 * field, and LivePagedListBuilder turns that factory into LiveData of pages. The source reports
 * its loading state through that field. removeMovieRating and setMovieRating each enqueue one
 * MovieService call and pass its outcome to the caller's callBack through ApiCallback.
 */
package com.qualalin.filmograph.data.remote

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.MovieService
import com.qualalin.filmograph.api.UserService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.GeneralResponse
import com.qualalin.filmograph.model.movieRating.MovieRatingReq
import com.qualalin.filmograph.repo.DataState
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class RatingDataSourceImpl @Inject constructor(
    private val movieApi: MovieService,
    private val userService: UserService
) :
    RatingDataSource {

    override fun getRatingList(
        accountId: String,
        sortBy: String,
        lang: String,
        dataState: ObservableField<DataState>
    ): LiveData<PagedList<MovieEntity>> {
        // Paging calls create for the first list and again after each invalidation, so every
        // refresh gets a new source with the same arguments.
        val factory = object : DataSource.Factory<Int, MovieEntity>() {
            override fun create(): DataSource<Int, MovieEntity> {
                return RatingListDataSource(userService,
                    accountId, sortBy, lang, dataState
                )
            }
        }
        return LivePagedListBuilder(
            factory, PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .build()
        ).build()
    }

    override fun removeMovieRating(
        movieId: Int,
        sessionId: String,
        callBack: BaseCallBack<GeneralResponse>
    ) {
        movieApi.removeMovieRating(movieId, sessionId)
            .enqueue(ApiCallback(callBack))
    }

    override fun setMovieRating(movieId: Int, sessionId: String, rating: Float, callBack: BaseCallBack<GeneralResponse>) {
        // Rating is sent rounded to two decimal places
        val req = MovieRatingReq(BigDecimal(rating.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble())
        movieApi.setMovieRating(movieId, sessionId, req)
            .enqueue(ApiCallback(callBack))
    }
}
