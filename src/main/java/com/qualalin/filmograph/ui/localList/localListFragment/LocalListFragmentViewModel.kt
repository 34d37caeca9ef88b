/*
 * Supplies a local list fragment's data according to its list type. The paged movie list and the
 * empty-state text are chosen on each read. The movies picked in selected mode are collected in
 * selectedList for deletion.
 */
package com.qualalin.filmograph.ui.localList.localListFragment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.qualalin.filmograph.R
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.repo.LocalListRepo
import com.qualalin.filmograph.repo.PrefRepo
import javax.inject.Inject

class LocalListFragmentViewModel @Inject constructor(
        private val localListRepo: LocalListRepo,
        private val prefRepo: PrefRepo,
        private val context: Context
) : ViewModel() {
    // 1 = favorites, 2 = watch later, 3 = watched
    var localListType: Int? = null
    val selectedList: MutableList<MovieEntity> = mutableListOf()

    val localList: LiveData<PagedList<MovieEntity>>
        get() {
            // Each read asks the repository again. A null or unknown type throws, e.g. a type of 0
            // ends in IllegalArgumentException.
            return when (localListType) {
                3 -> localListRepo.getWatchedMovies()
                1 -> localListRepo.getFavoriteMovies()
                2 -> localListRepo.getToWatchMovies()
                else -> throw IllegalArgumentException()
            }
        }

    val emptyText: String
        get() {
            return when (localListType) {
                3 -> context.getString(R.string.no_watched)
                1 -> context.getString(R.string.no_favorite)
                2 -> context.getString(R.string.no_watch_later)
                else -> ""
            }
        }

    val spanCount: Int
        get() = prefRepo.getSpanCount()

    fun deleteSelectedList() {
        // Without a type nothing is deleted; otherwise the selected movies are passed to the
        // repository along with that type.
        localListType?.let {
            localListRepo.deleteSelectedList(selectedList, it)
        }
    }
}
