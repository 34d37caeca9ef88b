/*
 * Serves movie details and per-movie status from the local Room-style DAOs, wrapping each DAO call
 * in the coroutine helpers from the utils extensions. Reads hand their result to a BaseCallBack,
 * with any exception logged and turned into onFail. Writes run the same way but report nothing
 * back.
 */
package com.qualalin.filmograph.data.local

import androidx.lifecycle.LiveData

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.dao.LanguageDao
import com.qualalin.filmograph.db.dao.MovieDao
import com.qualalin.filmograph.db.dao.MovieStatusDao
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.MovieStatusEntity
import com.qualalin.filmograph.utils.extensions.asyncAwait
import com.qualalin.filmograph.utils.extensions.async
import com.qualalin.filmograph.utils.extensions.launchAsync

import javax.inject.Inject

import timber.log.Timber

class MovieLocalDataSourceImpl @Inject constructor(
    private val movieDao: MovieDao,
    private val languageDao: LanguageDao,
    private val movieStatusDao: MovieStatusDao
) : MovieLocalDataSource {

    /**
     * Returns the DAO's LiveData directly without a coroutine, so observers get status changes as
     * the DAO emits them.
     */
    override fun getLiveMovieStatus(id: Int): LiveData<MovieStatusEntity> {
        return movieStatusDao.getLiveMovieStatus(id)
    }

    override fun getMovieDetail(id: Int, lang: String, callBack: BaseCallBack<MovieEntity?>) {
        launchAsync {
            try {
                // The result is awaited here, so an exception from the DAO surfaces in this try
                // block and reaches onFail.
                val dbResponse = asyncAwait {
                    movieDao.getMovie(id)
                }
                // A null movie is passed to onSuccess, not onFail.
                callBack.onSuccess(dbResponse)
            } catch (e: Exception) {
                Timber.e(e)
                // Exceptions without a message fall back to this fixed text.
                callBack.onFail(e.message ?: "Local Data Error")
            }
        }
    }

    override fun getMovieStatus(id: Int, callBack: BaseCallBack<MovieStatusEntity>) {
        launchAsync {
            try {
                val dbResponse = asyncAwait {
                    movieStatusDao.getMovieStatus(id)
                }
                callBack.onSuccess(dbResponse)
            } catch (e: Exception) {
                Timber.e(e)
                callBack.onFail(e.message ?: "Local Data Error")
            }
        }
    }

    /**
     * There is no callback, so callers cannot learn whether the insert finished or failed.
     */
    override fun insertMovieDetail(movie: MovieEntity) {
        launchAsync {
            async {
                movieDao.insertMovie(movie)
            }
        }
    }

    override fun insertMovieStatus(movieStatus: MovieStatusEntity) {
        launchAsync {
            async {
                movieStatusDao.insert(movieStatus)
            }
        }
    }
}
