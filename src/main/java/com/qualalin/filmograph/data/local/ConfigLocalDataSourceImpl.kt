/*
 * Implements the config data source over the language and country DAOs. Reads block the calling
 * thread while withContext runs the DAO query on the IO dispatcher. Inserts wrap the DAO call in
 * launchAsync and async rather than waiting on it.
 */
package com.qualalin.filmograph.data.local

import com.qualalin.filmograph.db.dao.CountryDao
import com.qualalin.filmograph.db.dao.LanguageDao
import com.qualalin.filmograph.db.entities.CountryEntity
import com.qualalin.filmograph.db.entities.LanguageEntity
import com.qualalin.filmograph.utils.extensions.async
import com.qualalin.filmograph.utils.extensions.launchAsync

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ConfigLocalDataSourceImpl @Inject constructor(
    private val langDao: LanguageDao,
    private val countryDao: CountryDao

) : ConfigLocalDataSource {

    /**
     * The caller waits here until the query returns, and withContext moves only the query onto IO.
     */
    override fun getCountryList(): List<CountryEntity> = runBlocking {
        withContext(Dispatchers.IO) {
            countryDao.getCountryList()
        }
    }

    override fun getLangList(): List<LanguageEntity> = runBlocking {
        withContext(Dispatchers.IO) {
            langDao.getLangList()
        }
    }

    override fun insertCountryList(list: List<CountryEntity>) {
        launchAsync {
            async { countryDao.insertCountryList(list) }
        }
    }

    override fun insertLangList(list: List<LanguageEntity>) {
        launchAsync {
            async { langDao.insertLangList(list) }
        }
    }
}
