/*
 * Holds the discover screen's state: the paged movie list, the genre result, a load state, the
 * current discover request and grid preferences from PrefRepo. fetchDiscoverMovies replaces
 * movieList with a new LiveData built from movieDiscoverReq and dataState. The request must
 * therefore be set first, and observers must attach to the new instance. fetchGenres writes the
 * repository result into genresResource as Empty, Success or Error.
 */
package com.qualalin.filmograph.ui.discover

import android.view.Menu
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.genreListResponse.GenresItem
import com.qualalin.filmograph.model.movieDiscover.MovieDiscoverReq
import com.qualalin.filmograph.repo.DataResource
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.GenreRepo
import com.qualalin.filmograph.repo.MovieDiscoverRepo
import com.qualalin.filmograph.repo.PrefRepo
import javax.inject.Inject

class DiscoverViewModel
@Inject
constructor(
    private val genresRepo: GenreRepo,
    private val discoverRepo: MovieDiscoverRepo,
    private val prefRepo: PrefRepo
) : ViewModel() {

    // Reading this before it is assigned throws UninitializedPropertyAccessException.
    lateinit var menu : Menu

    var movieList : LiveData<PagedList<MovieEntity>>? = null
    val genresResource = MutableLiveData<DataResource<List<GenresItem>>>()

    var dataState : ObservableField<DataState> = ObservableField(DataState.Empty)

    var movieDiscoverReq = MovieDiscoverReq()

    fun fetchDiscoverMovies(){
        movieList = discoverRepo.getMovieDiscoverList(movieDiscoverReq,dataState)
    }
    fun fetchGenres() {
        genresRepo.getGenreList(object : BaseCallBack<List<GenresItem>> {
            override fun onSuccess(data: List<GenresItem>) {
                // An empty result is reported as Empty rather than Success, still carrying the
                // empty list.
                if (data.isEmpty()) genresResource.value = DataResource(DataState.Empty, data)
                else genresResource.value = DataResource(DataState.Success,data)
            }
            override fun onFail(message: String) {
                genresResource.value = DataResource(DataState.Error(message))
            }
        })
    }
    fun getGridType() = prefRepo.getGridType()
    fun getSpanCount() = prefRepo.getSpanCount()
    // Cycles through the four grid layouts
    fun setGridType() = prefRepo.setGridType((getGridType() + 1) % 4)
    fun getYearArray() : Array<Int?> {
        val startYear = 1900
        val endYear = 2030
        // The size is 2030 - 1900 + 1 = 131, so both end years are included, and index i holds
        // 1900 + i.
        val yearArr = arrayOfNulls<Int>(endYear-startYear+1)
        for (i in yearArr.indices) yearArr[i] = 0
        for (i in 0 until yearArr.size) yearArr[i] = startYear+i
        return yearArr
    }

}
