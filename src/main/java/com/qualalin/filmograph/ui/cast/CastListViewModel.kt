/*
 * Holds cast screen state: dataState stays Fetching until the activity sets Empty or Success, and
 * movie holds the listed entity.
 */
package com.qualalin.filmograph.ui.cast

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.repo.DataState
import javax.inject.Inject

class CastListViewModel @Inject constructor() : ViewModel() {
    val dataState = ObservableField<DataState>(DataState.Fetching)
    val movie = ObservableField<MovieEntity?>()
}
