/*
 * Holds the shown movie, its loading state and the grid settings, which are read from and written
 * to preferences on each access rather than cached.
 */
package com.qualalin.filmograph.ui.similarMovies

import android.view.Menu
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.MovieRepo
import com.qualalin.filmograph.repo.PrefRepo
import javax.inject.Inject

class SimilarMoviesViewModel @Inject constructor(
        private val movieRepo: MovieRepo,
        private val prefRepo: PrefRepo
) : ViewModel() {

    val movie = ObservableField<MovieEntity>()
    val gridType get() = prefRepo.gridType
    val spanCount get() = prefRepo.spanCount
    lateinit var menu: Menu
    val dataState = ObservableField<DataState>(DataState.Fetching)

    val similarMovies
        get() = movie.get()?.id?.toInt()?.let {
            movieRepo.getSimilarMovies(it, dataState)
        }

    // Cycles through the four grid types
    fun setGridType() {
        // For example 3 becomes (3 + 1) % 4 = 0.
        prefRepo.gridType = (prefRepo.gridType + 1) % 4
    }
}
