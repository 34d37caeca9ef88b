/*
 * Callback-based contract for the language and country lists, each answered through BaseCallBack
 * success or failure.
 */
package com.qualalin.filmograph.repo

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.CountryEntity
import com.qualalin.filmograph.db.entities.LanguageEntity

interface ConfigRepo {
    fun getLanguageList(callback: BaseCallBack<List<LanguageEntity>>)
    fun getCountryList(callback: BaseCallBack<List<CountryEntity>>)
}
