/*
 * Holds the state for adding one film, read from saved state under "film", to the user's custom
 * lists, collection or recommended list. Typing into searchQuery triggers a reload of the user's
 * custom lists into sortMode, which searchResults exposes. filmData drives observers of collection
 * and recommended membership, and those are mapped to add or remove labels. The add actions pass
 * the film and the current time to the repositories, and custom-list results are reported through
 * status.
 */
package com.qualalin.filmograph.ui.addToCustomList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ads.ContextResources
import app.ads.CustomListRepository
import app.core.ResIdsSixth
import app.customlist.ListMembershipViewModel
import app.rating.sync.RecommendedRepository
import app.rating.sync.TraktCollectionSync
import app.user.repo.UserProvider
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.customList.CustomListModel
import core.result.Resource
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime

class AddToListViewModel @Inject constructor(
    private val getIsSelfListUseCase: ListMembershipViewModel,
    private val getCurrentUserUseCase: UserProvider,
    private val customListRepo: CustomListRepository,
    private val collectionRepo: TraktCollectionSync,
    private val recommendedRepo: RecommendedRepository,
    private val savedStateHandle: SavedStateHandle,
    private val resourceHelper: ContextResources
) : LoadingViewModel() {

    /**
     * This has no value until the "film" key is set, so the two switchMap chains below start only
     * once a film is stored.
     */
    private val filmData = savedStateHandle.getLiveData<FilmEntity>("film")

    val searchQuery = MutableLiveData("")
    /**
     * This is handed to the repository in addToCustomList. Nothing in this class writes to it
     * directly.
     */
    val status = MutableLiveData<Resource<Pair<String?, List<Int>>>>()
    /**
     * Because it starts as Resource.empty(), the first observer of searchResults sees an empty
     * resource before any lists arrive.
     */
    private val sortMode = MutableLiveData<Resource<List<CustomListModel>>>(Resource.empty())

    // Reloads the user's custom lists into sortMode whenever the query changes
    val searchResults = searchQuery.distinctUntilChanged()
        .switchMap {
            customListRepo.loadUserCustomLists(it, sortMode)
            sortMode
        }

    val collectionState = filmData.switchMap { collectionRepo.observeListed(it.fid, it.type) }
    val collectionLabel = collectionState.map {
        // A null state and an unlisted state both show the "add" label. Only isListed == true
        // shows "remove". The same rule applies to recommendedLabel.
        if (it != null && it.isListed) resourceHelper.getString(ResIdsSixth.remove_from_collection) else resourceHelper.getString(ResIdsSixth.add_to_collection)
    }
    val recommendedState = filmData.switchMap { recommendedRepo.observeListed(it.fid, it.type) }
    val recommendedLabel = recommendedState.map {
        if (it != null && it.isListed) resourceHelper.getString(ResIdsSixth.remove_from_recommended) else resourceHelper.getString(ResIdsSixth.add_to_recommended)
    }

    /**
     * Returns null when getUser() has no user.
     */
    fun getCurrentUserId() = getCurrentUserUseCase.getUser()?.userName

    fun addToCustomList(addToCustomListRequest: AddToListRequest, listId: Int?, listName:String?) =
        customListRepo.addToCustomList(addToCustomListRequest, listId, listName, status)

    /**
     * The id and entity both come from filmData.value, so both are null if no film was stored.
     */
    fun addToCollection() = collectionRepo.saveFilm(filmData.value?.fid, filmData.value, OffsetDateTime.now())
    fun addToRecommended() = recommendedRepo.saveFilm(filmData.value?.fid, filmData.value, OffsetDateTime.now())
}
