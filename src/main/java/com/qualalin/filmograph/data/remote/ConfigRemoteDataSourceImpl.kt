/*
 * Fetches country and language lists from MovieService and passes each outcome to the caller's
 * BaseCallBack. Each method enqueues its request with an ApiCallback that wraps an anonymous
 * BaseCallBack. That wrapper forwards onFail messages and onSuccess lists unchanged, so callers
 * receive the entities exactly as the service returns them.
 */
package com.qualalin.filmograph.data.remote

import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.MovieService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.CountryEntity
import com.qualalin.filmograph.db.entities.LanguageEntity
import javax.inject.Inject

class ConfigRemoteDataSourceImpl @Inject constructor(private val movieService: MovieService) :
    ConfigRemoteDataSource {

    /**
     * The result arrives later through the callback, not as a return value.
     */
    override fun fetchCountries(callback: BaseCallBack<List<CountryEntity>>) {
        movieService.getCountries().enqueue(ApiCallback(object :
            BaseCallBack<List<CountryEntity>> {
            override fun onFail(message: String) {
                callback.onFail(message)
            }

            override fun onSuccess(data: List<CountryEntity>) {
                callback.onSuccess(data)
            }

        }))
    }

    override fun fetchLanguages(callback: BaseCallBack<List<LanguageEntity>>) {
        movieService.getLanguages().enqueue(ApiCallback(object :
            BaseCallBack<List<LanguageEntity>> {
            override fun onFail(message: String) {
                callback.onFail(message)
            }

            override fun onSuccess(data: List<LanguageEntity>) {
                callback.onSuccess(data)
            }
        }))
    }


}
