/*
 * Keeps the remote list screen state, reading a CyroRoItem saved under the key film_lists_item and
 * exposing it to the layout only as cyroRo.
 */
package com.qualalin.filmograph.ui.remoteList

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.model.CyroRoItem
import app.ads.MovieFilterRepository
import app.ads.ShowPager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RemoteListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val showsRepo: ShowPager,
    private val moviesRepo: MovieFilterRepository,
) : LoadingViewModel() {

    private val cyroRoSource = savedStateHandle.getLiveData<CyroRoItem>("film_lists_item")
    /**
     * Every item maps to an empty string, so observers learn only that the saved item changed, not
     * its contents.
     */
    val cyroRo: LiveData<String> = cyroRoSource.map { _ ->
        ""
    }
}
