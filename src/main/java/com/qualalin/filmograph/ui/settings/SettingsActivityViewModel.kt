/*
 * Backs a settings screen: fills in-memory country and language lists from the config repo, stores
 * the chosen region and language in preferences, exports the local lists to a CSV file, and
 * imports CSV lines into the movie database. Import runs from loadDriveList, which checks the
 * header, to splitContentAndSaveDb, which parses rows inside a background job and writes movies
 * and statuses through the movie repo. insertMovieStatus sets one flag per row on a status object
 * that is shared by all rows with the same id. The caller's callback gets Error for rejected
 * input, or Success once the job's async block has finished.
 */
package com.qualalin.filmograph.ui.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.CountryEntity
import com.qualalin.filmograph.db.entities.LanguageEntity
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.MovieStatusEntity
import com.qualalin.filmograph.repo.BillingRepo
import com.qualalin.filmograph.repo.ConfigRepo
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.LocalListRepo
import com.qualalin.filmograph.repo.MovieRepo
import com.qualalin.filmograph.repo.PrefRepo
import com.qualalin.filmograph.utils.FileUtils
import com.qualalin.filmograph.utils.extensions.async
import com.qualalin.filmograph.utils.extensions.launchAsync
import javax.inject.Inject

class SettingsActivityViewModel @Inject constructor(
    private val configRepo: ConfigRepo, private val prefRepo: PrefRepo,
    private val localListRepo: LocalListRepo, private val movieRepo: MovieRepo, private val billingRepo: BillingRepo
) : ViewModel() {
    /**
     * Filled only on a successful fetch; the lists start empty.
     */
    val languageList = mutableListOf<LanguageEntity>()
    val countryList = mutableListOf<CountryEntity>()
    val dataState = ObservableField<DataState>(DataState.Success)

    fun fetchCountryList() {
        configRepo.getCountryList(object : BaseCallBack<List<CountryEntity>> {
            override fun onSuccess(data: List<CountryEntity>) {
                countryList.clear()
                countryList.addAll(data)
            }

            // Failures are ignored, so the list keeps whatever it held before.
            override fun onFail(message: String) {}
        })
    }

    fun fetchLangList() {
        configRepo.getLanguageList(object : BaseCallBack<List<LanguageEntity>> {
            override fun onSuccess(data: List<LanguageEntity>) {
                languageList.clear()
                languageList.addAll(data)
            }

            override fun onFail(message: String) {}
        })
    }

    fun setSelectedCountry(countryEntity: CountryEntity) {
        // Throws if the country has no name.
        prefRepo.setRegion(countryEntity.name!!, countryEntity.id)
    }

    fun setSelectedLang(languageEntity: LanguageEntity) {
        // The language name is stored only when englishName is present, but the id is always
        // stored.
        languageEntity.englishName?.let { prefRepo.setLang(it) }
        prefRepo.setLangKey(languageEntity.id)
    }

    fun getSelectedCountry() = prefRepo.getRegionKey()

    fun getSelectedLang() = prefRepo.getLangKey()

    fun saveToCsv() = FileUtils.cretaCsvFileForLocalList(localListRepo.getLocalListMap())

    fun loadDriveList(callBack: (DataState) -> Unit, contentStrList: List<String>?) {
        // Null or empty input is rejected with an empty error message, and nothing is written.
        if (contentStrList.isNullOrEmpty()) {
            callBack(DataState.Error(""))
            return
        }
        // The first line must match this header exactly, including column order and spacing, or
        // the whole input is rejected.
        if (contentStrList[0] != "title,overview,backdropPath,originalTitle,posterPath,type,id") {
            callBack(DataState.Error(""))
            return
        }
        // Drops the header, so a header-only input writes nothing and still ends in Success.
        val contentList = contentStrList.subList(1, contentStrList.size)
        splitContentAndSaveDb(callBack, contentList)
    }

    private fun splitContentAndSaveDb(callBack: (DataState) -> Unit, valueList: List<String>) {
        // The statuses written in this import, by id: a film in several lists gets one status with each flag.
        val imported = mutableMapOf<Int, MovieStatusEntity>()
        launchAsync {
            val deferred = async {
                valueList.forEach {
                    // Fields are split on every plain comma, so a comma inside a value must arrive
                    // as "&#44;". That marker is then turned back into a comma in the text
                    // columns.
                    val contentValueList = it.split(",")
                    // Missing columns are read as empty values
                    val title = contentValueList.getOrNull(0)?.replace("&#44;", ",") ?: ""
                    val overview = contentValueList.getOrNull(1)?.replace("&#44;", ",") ?: ""
                    val backdropPath = contentValueList.getOrNull(2)?.replace("&#44;", ",") ?: ""
                    val originalTitle = contentValueList.getOrNull(3)?.replace("&#44;", ",") ?: ""
                    val posterPath = contentValueList.getOrNull(4)?.replace("&#44;", ",") ?: ""
                    // In the numeric columns the comma marker is removed rather than restored,
                    // then the value is parsed; text that is not a number gives null.
                    val type = (contentValueList.getOrNull(5)?.replace("&#44;", "") ?: "").toIntOrNull()
                    val id = (contentValueList.getOrNull(6)?.replace("&#44;", "") ?: "").toIntOrNull()
                    // Rows without a numeric id are skipped entirely.
                    if (id != null) {
                        //check if movie is present in local db
                        movieRepo.getMovieDetail(id, object : BaseCallBack<MovieEntity> {
                            // A movie already in the database is left as it is, and the row's text
                            // fields are not applied.
                            override fun onSuccess(data: MovieEntity) {
                            }

                            // The movie is inserted only when the lookup fails, built from the
                            // row's text columns.
                            override fun onFail(message: String) {
                                val movie = MovieEntity(
                                    id = id,
                                    backdropPath = backdropPath,
                                    originalTitle = originalTitle,
                                    overview = overview,
                                    title = title,
                                    posterPath = posterPath,
                                )
                                movieRepo.insertMovie(movie)
                            }
                        })
                        // A row with a valid id but no valid type can add a movie without touching
                        // its status.
                        if (type != null) {
                            movieRepo.getMovieStatus(id, object : BaseCallBack<MovieStatusEntity> {
                                override fun onSuccess(data: MovieStatusEntity) {
                                    // getOrPut keeps the first status seen for this id, so later
                                    // rows for the same id add their flags to the same object. For
                                    // example, rows for id 949 with types 1 and 3 give one status
                                    // with isFavorite and isWatched set.
                                    insertMovieStatus(imported.getOrPut(id) { data }, type)
                                }

                                override fun onFail(message: String) {
                                    insertMovieStatus(
                                        imported.getOrPut(id) { MovieStatusEntity(id = id) }, type
                                    )
                                }
                            })
                        }
                    }
                }
            }
            deferred.await()
            // Per-row failures are not reported, so the callback receives Success whenever the
            // header check passed.
            callBack(DataState.Success)
        }
    }

    private fun insertMovieStatus(movieStatusEntity: MovieStatusEntity, type: Int) {
        // Any type other than 1, 2 or 3 sets no flag, but the status is still written.
        when (type) {
            1 -> movieStatusEntity.isFavorite = true
            2 -> movieStatusEntity.isToWatch = true
            3 -> movieStatusEntity.isWatched = true
        }
        movieRepo.insertMovieStatus(movieStatusEntity)
    }

    fun isPurchaseProVersion(): Boolean {
        return billingRepo.isPurchaseProduct()
    }
}
