/*
 * Maps a single person query onto three live streams: the repository's movie credits, its show
 * credits, and the paged custom lists holding that person. Each stream is re-fetched through
 * switchMap whenever the query changes.
 */
package com.qualalin.filmograph.ui.personDetail

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.model.person.Person
import com.qualalin.filmograph.utils.TraktType
import app.ads.PersonCreditsRepository
import app.customlist.CustomListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PersonDetailViewModel @Inject constructor(
    private val personRepo: PersonCreditsRepository,
    private val getCustomListsContainingItemUseCase: CustomListViewModel,
) : LoadingViewModel() {

    val query: MutableLiveData<String> = MutableLiveData()

    val state = ObservableField<Person>()

    val personLiveData = query.switchMap {
        personRepo.getPersonMovies(it)
    }

    val personCreditsLiveData = query.switchMap {
        personRepo.getPersonShows(it)
    }

    /**
     * Unlike the two credit streams, repeats of the same query are dropped here, so posting an
     * equal value does not restart the paged list load bound to viewModelScope and
     * loadingCommands.
     */
    val customListsLiveData = query.distinctUntilChanged().switchMap {
        getCustomListsContainingItemUseCase.pagedItems(viewModelScope, loadingCommands, it.toString(), TraktType.Person.key).asLiveData()
    }
}
