/*
 * A view model for one user's custom lists. The search query holds a user name, and each new name
 * makes the repository load that user's lists into listsState, which is shown as searchResults.
 * Local edits rewrite listsState directly with no network call. Create, update and delete requests
 * post their outcome into createResult or selectedList. When the base class signals a refresh, the
 * query is reset to the stored user's name.
 */
package com.qualalin.filmograph.ui.userCustomLists

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.customlist.ListMembershipViewModel
import app.ads.AuthRepository
import app.ads.CustomListRepository
import app.user.repo.UserProvider
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.model.createCustomList.CreateCustomListRequest
import com.qualalin.filmograph.model.customList.CustomListModel
import core.result.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CustomListsViewModel @Inject constructor(
    private val getIsSelfListUseCase: ListMembershipViewModel,
    private val getCurrentUserUseCase: UserProvider,
    private val customListRepo      : CustomListRepository,
    private val userRepo: AuthRepository
) : LoadingViewModel() {
    val selectedList : MutableLiveData<Resource<CustomListModel>> = MutableLiveData()
    val searchQuery = MutableLiveData("")
    val loadingState = ObservableField(false)
    val createResult = MutableLiveData<Resource<CustomListModel>>()
    private val pendingLists = MutableLiveData<Any>()
    /**
     * Starts as loading, so observers see a loading state before the repository posts its first
     * result.
     */
    private val listsState = MutableLiveData<Resource<List<CustomListModel>>>(Resource.loading())

    // The repository fills listsState for the queried user and the same LiveData is exposed
    val searchResults: LiveData<Resource<List<CustomListModel>>> = searchQuery.distinctUntilChanged().switchMap { name ->
        customListRepo.loadUserCustomLists(name,listsState)
        listsState
    }

    init {
        // On refresh, reload the lists of the stored user
        viewModelScope.launch {
            refreshing.collectLatest{
                if(it) {
                    // If there is no stored user, the query becomes null, and that null is passed
                    // to the repository as the name.
                    searchQuery.value = userRepo.loadUser()?.userName
                }
            }
        }
    }

    /**
     * This has no distinctUntilChanged, so it resubscribes on every assignment to the query,
     * including repeated names.
     */
    val filteredLists   = searchQuery.switchMap {
        getIsSelfListUseCase.observeIsInList(it)
    }

    fun getCurrentUserId():String? = getCurrentUserUseCase.getUser()?.userName


    fun removeListById(id: String?) {

        val data = mutableListOf<CustomListModel>().apply {
            // Keeps only the lists whose slug differs from id. For example, slugs [a, b] with id
            // "b" leave [a]. With no loaded data, the result is an empty success.
            listsState.value?.data?.let { addAll(it.filter { it.ids?.slug != id }) }
        }

        listsState.value = Resource.success(data)
    }

    fun createList(request: CreateCustomListRequest?) {
        customListRepo.createCustomList(request,createResult)
    }

    fun updateList(model : CustomListModel?) {

        // A null model leaves listsState unchanged.
        if (model == null) return

        val itemList = listsState.value?.data

        // Copy of the stored list carrying the edited fields; null when the list is new
        val withOutRank = itemList?.find { it.ids?.trakt == model!!.ids?.trakt }?.copy()?.apply {
            name            = model!!.name
            description     = model.description
            allowComments   = model.allowComments
            updatedAt       = model.updatedAt
            sortBy          = model.sortBy
            sortHow         = model.sortHow
            privacy         = model.privacy
        }


        // A model with no matching trakt id is put first, so [A, B] plus C gives [C, A, B]. A
        // matched entry is replaced where it stands.
        val newList = mutableListOf<CustomListModel>().apply {
            if (withOutRank == null)
            add(model!!)
            itemList?.forEach { if (it.ids?.trakt == model!!.ids?.trakt) add(withOutRank!!) else add(it) }
        }

        listsState.value = Resource.success(newList)
    }

    fun deleteList(model : CustomListModel?) {
        // The delete outcome goes to selectedList. Dropping the list from listsState needs a
        // separate call to removeListById.
        customListRepo.deleteCustomList(model,selectedList)
    }

    fun updateListRequest(request: CreateCustomListRequest?, id: String?) {
        // Updates post into the same createResult that createList uses.
        customListRepo.updateCustomList(request,id,createResult)
    }
}
