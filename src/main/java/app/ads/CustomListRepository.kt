/*
 * Wraps the Trakt custom-list endpoints for callers that observe LiveData. The callback-style
 * methods run inside launchInBackground, post a loading Resource to the caller's MutableLiveData,
 * run the request through runSuspendCatching and then post success or error based on the returned
 * status. The signed-in user's name is read from AuthRepository on each call; it picks the API for
 * list reads and is the owner for every write. Item paging is handed to CustomListItemsFetcher,
 * and the two suspend functions return an ExceptionAwareCall result built with the injected
 * ErrorHandler.
 */
package app.ads

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.coroutine.launchInBackground
import app.coroutine.runSuspendCatching
import qd.ErrorHandler
import pd.ExceptionAwareCall
import app.cyroro.CustomListItemsFetcher
import app.mapper.CustomListItemMapper
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.api.TraktAuthApi
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.createCustomList.CreateCustomListRequest
import com.qualalin.filmograph.model.customList.CustomListModel
import com.qualalin.filmograph.model.removeFromList.RemoveFromListRequest
import core.result.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CustomListRepository @Inject constructor(
    private val traktApi: TraktApi,
    private val traktAuthApi: TraktAuthApi,
    private val userRepo: AuthRepository,
    private val customListItemMapper: CustomListItemMapper,
    private val errorHandler: ErrorHandler
) {

    fun loadUserCustomLists(userName: String?, mCustomLists: MutableLiveData<Resource<List<CustomListModel>>>) {
        // A null or empty name returns before anything is posted, so the LiveData keeps whatever
        // value it already had.
        if (userName.isNullOrEmpty()) return
        launchInBackground {
            // Only the signed-in user's own lists go through traktAuthApi; any other name, or no
            // loaded user, uses the plain traktApi.
            val isSignedInUser = userRepo.loadUser()?.userName == userName
            // The loading state is posted before the request runs
            mCustomLists.postValue(Resource.loading())
            val res = runSuspendCatching {
                if (isSignedInUser) {
                    traktAuthApi.getUserCustomLists(userName)
                } else {
                    traktApi.getUserCustomLists(userName)
                }
            }

            when(res.status) {
                // EMPTY and SUCCESS share one branch, and the data check decides: a null or empty
                // list posts Resource.empty(), not an empty success.
                Status.SUCCESS, Status.EMPTY -> {
                    if (!res.data.isNullOrEmpty()) {
                        // Newest lists first
                        val customListModels =
                            res.data.sortedWith(compareByDescending { v -> v.createTime?.toEpochMilli() })
                        mCustomLists.postValue(Resource.success(customListModels))
                    } else {
                        mCustomLists.postValue(Resource.empty())
                    }
                }
                else -> mCustomLists.postValue(Resource.error(res.message, res.errorCode))
            }
        }
    }

    /**
     * A new Pager is built on every call. Its factory makes a fresh fetcher each time paging needs
     * a new source, with pages of 10 and no placeholders. It always passes traktAuthApi.
     */
    fun getCustomListItemsPager(listSlug: String?, username: String?) = Pager(
        PagingConfig(
            pageSize = 10,
            enablePlaceholders = false
        ),
    ) {
        CustomListItemsFetcher(
            traktAuthApi,
            customListItemMapper,
            listSlug,
            username
        )
    }

    /**
     * When no user is loaded and userName is null, both sides are null, so this returns true.
     */
    fun isOwnList(userName: String?) = userRepo.loadUser()?.userName == userName

    fun addToCustomList(
        request: AddToListRequest?,
        listId: Int?,
        listSlug: String?,
        responseResource: MutableLiveData<Resource<Pair<String?, List<Int>>>>
    ) {
        launchInBackground {
            // The payload goes with the loading, success and error states, so observers can tell
            // which list a result is for. A null listId becomes -1 here.
            val payload = Pair(listSlug, listOf(listId ?: -1))
            val username = userRepo.loadUser()?.userName
            responseResource.postValue(Resource.loading(payload))

            val res =
                runSuspendCatching { traktAuthApi.addToCustomList(username!!, listId, request!!) }
            when(res.status) {
                Status.SUCCESS -> responseResource.postValue(Resource.success(payload))
                else -> responseResource.postValue(Resource.error(res.message, res.errorCode, payload))
            }
        }
    }

    fun createCustomList(
        request: CreateCustomListRequest?,
        responseResource: MutableLiveData<Resource<CustomListModel>>
    ) {
        launchInBackground {
            val username = userRepo.loadUser()?.userName
            responseResource.postValue(Resource.loading())

            val res =
                runSuspendCatching { traktAuthApi.createCustomList(username!!, request!!) }
            when(res.status) {
                // Success carries the list model the API returned; the error state carries no
                // data.
                Status.SUCCESS -> responseResource.postValue(Resource.success(res.data))
                else -> responseResource.postValue(Resource.error(res.message, res.errorCode, null))
            }
        }
    }

    fun updateCustomList(
        request: CreateCustomListRequest?,
        listSlug: String?,
        responseResource: MutableLiveData<Resource<CustomListModel>>
    ) {
        launchInBackground {
            val username = userRepo.loadUser()?.userName
            responseResource.postValue(Resource.loading())

            val res =
                runSuspendCatching { traktAuthApi.updateCustomList(username!!, listSlug!!, request!!) }
            when(res.status) {
                Status.SUCCESS -> responseResource.postValue(Resource.success(res.data))
                else -> responseResource.postValue(Resource.error(res.message, res.errorCode, null))
            }
        }
    }

    fun deleteCustomList(
        model: CustomListModel?,
        responseResource: MutableLiveData<Resource<CustomListModel>>
    ) {
        launchInBackground {
            val username = userRepo.loadUser()?.userName
            // The model goes with every posted state, so the observer knows which list was being
            // deleted. The slug comes from model.ids.slug, and the !! throws if any link in that
            // chain is null.
            responseResource.postValue(Resource.loading(model))

            val res =
                runSuspendCatching { traktAuthApi.deleteCustomList(username!!, model?.ids?.slug!!) }
            when(res.status) {
                Status.SUCCESS -> responseResource.postValue(Resource.success(model))
                else -> responseResource.postValue(Resource.error(res.message, res.errorCode, model))
            }
        }
    }

    /**
     * Unlike the methods above, this returns the executed call's result to the suspended caller
     * instead of posting to LiveData.
     */
    suspend fun getUserCustomList(userName: String?, listSlug: String?) =
        ExceptionAwareCall.Builder(errorHandler = errorHandler).withCall {
            traktAuthApi.getUserCustomList(userName!!, listSlug!!)
        }.build().execute()

    suspend fun getUserCustomListRemoval(
        request: RemoveFromListRequest?,
        userName: String?,
        listSlug: String?
    ) =
        ExceptionAwareCall.Builder(errorHandler = errorHandler).withCall {
            // All three arguments use !!, so a null one throws inside the call block.
            traktAuthApi.removeFromList(userName!!, listSlug!!, request!!)
        }.build().execute()


}
