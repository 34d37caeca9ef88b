/*
 * Holds the state for the custom-list screen: the signed-in user, a fetch status and the paged
 * custom lists. fetchCustomList asks the repository for a paged list keyed by the user's account
 * id, and passes dataState in so the repository can report progress. createCustomList builds a
 * request from the current locale and turns the repository's callback into a single DataState
 * callback.
 */
package com.qualalin.filmograph.ui.customList

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.UserEntity
import com.qualalin.filmograph.model.createCustomList.CreateCustomListReq
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.repo.CustomListRepo
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.UserRepo
import com.qualalin.filmograph.ui.login.LoginActivity
import com.qualalin.filmograph.utils.extensions.startNewTaskActivity

import java.util.Locale

import javax.inject.Inject

class CustomListViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val customListRepo: CustomListRepo
) : ViewModel() {

    /**
     * Each fetch replaces the inner paged LiveData, so observers must switch to the newest inner
     * value.
     */
    var customList = MutableLiveData<LiveData<PagedList<CustomListItem>>>()

    var user = ObservableField<UserEntity>()
    /**
     * Starts as Empty. It is handed to the repository, which updates it while paging.
     */
    val dataState = ObservableField<DataState>(DataState.Empty)

    fun createCustomList(title: String, desc: String, isPublic: Boolean, callback: (DataState) -> Unit) {
        // Language and country use the default locale's three-letter ISO codes.
        val req = CreateCustomListReq(
            title = title,
            description = desc,
            langCode = Locale.getDefault().isO3Language,
            countryCode = Locale.getDefault().isO3Country,
            isPublic = isPublic
        )
        customListRepo.createCustomList(req, object : BaseCallBack<DataState> {
            override fun onFail(message: String) {
                // A failure message is wrapped in DataState.Error, so the caller only ever
                // receives DataState values.
                callback.invoke(DataState.Error(message))
            }

            override fun onSuccess(data: DataState) {
                callback.invoke(data)
            }
        })
    }

    fun fetchCustomList() {
        // Fetching is set before the account check, so without a user or an account id the state
        // stays Fetching and no list is loaded.
        dataState.set(DataState.Fetching)
        user.get()?.accountId?.let { accountId ->
            customList.value = customListRepo.getCustomList(accountId, dataState)
        }
    }

    fun onLoginClick(v: View) {
        v.context.startNewTaskActivity(LoginActivity::class.java, null)
    }

    /**
     * Each read calls userRepo.getUser() again instead of reusing a stored value.
     */
    val userLiveData: LiveData<UserEntity>
        get() = userRepo.getUser()
}
