/*
 * Holds the person search state and the current paged result list. Each search replaces personList
 * with a new LiveData from the repository, which updates the shared dataState, so callers must
 * stop observing the old list.
 */
package com.qualalin.filmograph.ui.search.person

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.qualalin.filmograph.model.personListResponse.PersonListItem
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.SearchRepo
import javax.inject.Inject

class PersonSearchViewModel
@Inject constructor(private val searchRepo: SearchRepo) : ViewModel() {

    var dataState = ObservableField<DataState>(DataState.Empty)
    var personList: LiveData<PagedList<PersonListItem>>? = null

    fun search(query: String) {
        personList = searchRepo.gerPersonSearchList(query, dataState)
    }
}
