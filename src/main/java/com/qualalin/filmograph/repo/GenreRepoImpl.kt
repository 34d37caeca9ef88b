/*
 * Fetches genres from the remote data source. The language key is read from prefRepo on every
 * call, so each request follows the current language setting.
 */
package com.qualalin.filmograph.repo

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.data.remote.GenreRemoteDataSource
import com.qualalin.filmograph.model.genreListResponse.GenresItem

import javax.inject.Inject

class GenreRepoImpl @Inject constructor(
    private val genreRemoteDataSource: GenreRemoteDataSource,
    private val prefRepo: PrefRepo
) :

    GenreRepo {

    override fun getGenreList(callback: BaseCallBack<List<GenresItem>>) {
        genreRemoteDataSource.getGenres(prefRepo.getLangKey(), callback)
    }
}
