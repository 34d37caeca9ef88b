/*
 * Declares local storage for the country and language lists: inserts take whole entity lists, and
 * getters return them directly instead of through a callback.
 */
package com.qualalin.filmograph.data.local

import com.qualalin.filmograph.db.entities.CountryEntity
import com.qualalin.filmograph.db.entities.LanguageEntity

interface ConfigLocalDataSource {
    fun insertCountryList(list: List<CountryEntity>)
    fun insertLangList(list: List<LanguageEntity>)
    fun getCountryList(): List<CountryEntity>
    fun getLangList(): List<LanguageEntity>
}
