/*
 * Serves language and country lists cache-first. The local source answers when it holds a
 * non-empty list. Otherwise the remote source is fetched, and its result is stored locally before
 * being passed on. Remote failure messages reach the caller unchanged, and nothing is written
 * locally on failure.
 */
package com.qualalin.filmograph.repo

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.data.local.ConfigLocalDataSource
import com.qualalin.filmograph.data.remote.ConfigRemoteDataSource
import com.qualalin.filmograph.db.entities.CountryEntity
import com.qualalin.filmograph.db.entities.LanguageEntity

import javax.inject.Inject

class ConfigRepoImpl @Inject constructor(
    private val configRemoteDataSource: ConfigRemoteDataSource,
    private val configLocalDataSource: ConfigLocalDataSource
) :
    ConfigRepo {
    override fun getLanguageList(callback: BaseCallBack<List<LanguageEntity>>) {
        val langList = configLocalDataSource.getLangList()
        // A null or empty local list counts as a miss. The success branch reads the local source
        // again instead of passing langList.
        if (!langList.isNullOrEmpty()) {
            callback.onSuccess(configLocalDataSource.getLangList())
        } else {
            configRemoteDataSource.fetchLanguages(object : BaseCallBack<List<LanguageEntity>> {
                override fun onSuccess(data: List<LanguageEntity>) {
                    // Stored before the callback fires, so the next call is served locally. An
                    // empty remote list is stored too, yet it still counts as a miss next time and
                    // triggers another fetch.
                    configLocalDataSource.insertLangList(data)
                    callback.onSuccess(data)
                }

                override fun onFail(message: String) {
                    callback.onFail(message)
                }
            })
        }
    }

    override fun getCountryList(callback: BaseCallBack<List<CountryEntity>>) {
        val countryList = configLocalDataSource.getCountryList()
        // Same cache rule as languages: only a non-empty local country list skips the network.
        if (!countryList.isNullOrEmpty()) {
            callback.onSuccess(configLocalDataSource.getCountryList())
        } else {
            configRemoteDataSource.fetchCountries(object : BaseCallBack<List<CountryEntity>> {
                override fun onSuccess(data: List<CountryEntity>) {
                    configLocalDataSource.insertCountryList(data)
                    callback.onSuccess(data)
                }

                override fun onFail(message: String) {
                    callback.onFail(message)
                }
            })
        }
    }
}
