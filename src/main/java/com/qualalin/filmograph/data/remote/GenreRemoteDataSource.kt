/*
 * Declares how genres are fetched: an optional language and an asynchronous callback that receives
 * the genre list.
 */
package com.qualalin.filmograph.data.remote

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.model.genreListResponse.GenresItem

interface GenreRemoteDataSource {
    fun getGenres(lang: String? = null, callback: BaseCallBack<List<GenresItem>>)
}
