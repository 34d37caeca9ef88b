/*
 * Declares local movie storage: detail and status lookups answer through BaseCallBack, inserts
 * take one entity, and getLiveMovieStatus returns status as observable LiveData.
 */
package com.qualalin.filmograph.data.local

import androidx.lifecycle.LiveData

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.MovieStatusEntity

interface MovieLocalDataSource {
    fun getMovieStatus(movieId: Int, callBack: BaseCallBack<MovieStatusEntity>)
    /**
     * The nullable MovieEntity lets onSuccess deliver null when no detail is found.
     */
    fun getMovieDetail(movieId: Int, lang: String = "en", callBack: BaseCallBack<MovieEntity?>)
    fun insertMovieStatus(movieStatus: MovieStatusEntity)
    fun insertMovieDetail(movie: MovieEntity)
    fun getLiveMovieStatus(id: Int): LiveData<MovieStatusEntity>
}
