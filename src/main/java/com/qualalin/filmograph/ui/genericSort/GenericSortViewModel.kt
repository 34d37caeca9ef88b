/*
 * Keeps the sort screen's state as LiveData tied to the saved-state keys "selected_sort" and
 * "sort_list". With no default given, each stays null until its key holds a value, hence the
 * fragment's ?. on sortList.
 */
package com.qualalin.filmograph.ui.genericSort

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.model.GenericSortModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GenericSortViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : LoadingViewModel() {
    val selectedSort: MutableLiveData<GenericSortModel> = savedStateHandle.getLiveData("selected_sort")
    val sortList: MutableLiveData<Array<GenericSortModel>> = savedStateHandle.getLiveData("sort_list")
}
