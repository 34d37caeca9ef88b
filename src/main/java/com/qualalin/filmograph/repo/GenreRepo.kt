/*
 * Contract for fetching the genre list, delivered through a callback.
 */
package com.qualalin.filmograph.repo

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.model.genreListResponse.GenresItem

interface GenreRepo {
    fun getGenreList(callback: BaseCallBack<List<GenresItem>>)
}
