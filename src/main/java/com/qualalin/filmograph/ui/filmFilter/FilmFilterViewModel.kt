/*
 * Exposes the filter as a StateFlow backed by the saved-state key "film_filter_model". It starts
 * from a default FilmFilterModel() when that key is empty.
 */
package com.qualalin.filmograph.ui.filmFilter

import androidx.lifecycle.SavedStateHandle
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.model.FilmFilterModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FilmFilterViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : LoadingViewModel() {
    val filterModel = savedStateHandle.getStateFlow("film_filter_model", FilmFilterModel())
}
