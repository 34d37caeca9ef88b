/*
 * Holds the lists shown by ListsFragment together with the paging state used to load more.
 * fetchStaticList appends the DataProvider lists and calls back at once. fetchDynamicCustomList
 * requests page `page` from CustomListRepo, moves the page on or marks the last page, appends the
 * results, and then calls back. The callbacks run only after customLists has grown, and a failed
 * request calls nothing.
 */
package com.qualalin.filmograph.ui.remoteList.lists

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.model.customListResponse.CustomListResponse
import com.qualalin.filmograph.repo.CustomListRepo
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.utils.data.DataProvider
import javax.inject.Inject

class ListsViewModel @Inject constructor(private val customListRepo: CustomListRepo)
    : ViewModel() {

    val customLists = mutableListOf<CustomListItem>()
    val dataState = ObservableField<DataState>(DataState.Empty)
    /**
     * This is the next page to request, starting at 1.
     */
    var page = 1
    var isLastPage = false

    fun fetchStaticList(callBack: () -> Unit) {
        customLists.addAll(DataProvider.getLists())
        callBack()
    }

    fun fetchDynamicCustomList(callBack: () -> Unit) {
        customListRepo.getBestListFromUser(page, object : BaseCallBack<CustomListResponse> {
            override fun onSuccess(data: CustomListResponse) {
                // Example: with totalPages 3, page 1 becomes 2, and once page reaches 3,
                // isLastPage is set. If totalPages is null, both page and isLastPage stay as they
                // are.
                data.totalPages?.toInt()?.let {
                    if (page < it) {
                        page += 1
                    } else {
                        isLastPage = true
                    }
                }
                // When results is null, the callback is skipped, even though page may already have
                // moved on.
                val results = data.results ?: return
                results.forEach { it.numberOfItems = null }
                customLists.addAll(results)
                callBack()
            }

            // After a failure, page and isLastPage are unchanged, so the next scroll to the end
            // asks for the same page again.
            override fun onFail(message: String) {
            }

        })
    }
}
