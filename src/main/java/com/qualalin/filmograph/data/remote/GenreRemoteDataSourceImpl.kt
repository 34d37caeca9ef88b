/*
 * Fetches genres from the movie service and forwards the outcome to the caller's callback,
 * unwrapping the response to its genre list. The service is supplied through the constructor by
 * javax.inject injection.
 */
package com.qualalin.filmograph.data.remote

import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.MovieService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.model.genreListResponse.GenreListResponse
import com.qualalin.filmograph.model.genreListResponse.GenresItem

import javax.inject.Inject

class GenreRemoteDataSourceImpl @Inject constructor(private val api: MovieService) :
    GenreRemoteDataSource {
    override fun getGenres(lang: String?, callback: BaseCallBack<List<GenresItem>>) {
        api.getGenreList(lang).enqueue(ApiCallback(object : BaseCallBack<GenreListResponse> {
            override fun onFail(message: String) {
                callback.onFail(message)
            }

            override fun onSuccess(data: GenreListResponse) {
                // When the response has no genres list, neither onSuccess nor onFail is called, so
                // the caller gets no reply.
                data.genres?.let { callback.onSuccess(it) }
            }

        }))
    }
}
