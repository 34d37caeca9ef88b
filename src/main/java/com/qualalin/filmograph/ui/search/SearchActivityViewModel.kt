package com.qualalin.filmograph.ui.search

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.qualalin.filmograph.repo.DataState
import javax.inject.Inject

/**
 * The older version's search screen (SearchActivity): the query typed in its search box, and the
 * loading states its movie and person pages share with their fragments.
 */
class SearchActivityViewModel @Inject constructor() : ViewModel() {

    val query = ObservableField("")
    val movieDataState = ObservableField<DataState>(DataState.Empty)
    val personDataState = ObservableField<DataState>(DataState.Empty)

    fun onDeleteQueryClick() {
        query.set("")
    }
}
