/*
 * Declares the remote source of country and language reference lists, each delivered
 * asynchronously to a BaseCallBack.
 */
package com.qualalin.filmograph.data.remote

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.CountryEntity
import com.qualalin.filmograph.db.entities.LanguageEntity

interface ConfigRemoteDataSource {
    fun fetchCountries(callback: BaseCallBack<List<CountryEntity>>)
    fun fetchLanguages(callback: BaseCallBack<List<LanguageEntity>>)
}
