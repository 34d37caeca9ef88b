/*
 * Supplies RatingListActivity with the current user, the paged rated-movie list and grid
 * preferences, delegating to UserRepo, RatingRepo and PrefRepo.
 */
package com.qualalin.filmograph.ui.ratingList

import android.view.Menu

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.UserEntity
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.PrefRepo
import com.qualalin.filmograph.repo.RatingRepo
import com.qualalin.filmograph.repo.UserRepo

import javax.inject.Inject

class RatingListViewModel @Inject constructor(
    private val ratingRepo: RatingRepo,
    private val userRepo: UserRepo,
    private val prefRepo: PrefRepo
) : ViewModel() {

    var ratingList: LiveData<PagedList<MovieEntity>>? = null
    lateinit var menu: Menu
    var dataState = ObservableField<DataState>(DataState.Empty)
    var user = ObservableField<UserEntity>()
    /**
     * This is the default sort value passed to the repo, and the activity overwrites it from the
     * sort dialog.
     */
    var sortType: String = "created_at.desc"

    fun fetchRatedMovies() {
        // No list is built until user holds an account id, and each call replaces ratingList with
        // a new LiveData.
        user.get()?.accountId?.let {
            ratingList = ratingRepo.getRatingList(
                accountId = it,
                sortType = sortType,
                dataState = dataState
            )
        }
    }

    fun getGridType() = prefRepo.getGridType()

    fun getSpanCount() = prefRepo.getSpanCount()

    fun setGridType() {
        // Cycles the grid type through 0 to 3, so 3 becomes (3 + 1) % 4 = 0.
        prefRepo.setGridType((getGridType() + 1) % 4)
    }

    fun getCurrentUser() = userRepo.getUser()

}
