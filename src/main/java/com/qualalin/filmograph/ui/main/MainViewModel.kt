/*
 * Signs a user in and then loads their profile. login exchanges a code for a token through
 * loginUseCase, saves the token and calls loadUserInfo, which fetches the profile, announces
 * Refreshed on viewEvents, stores the profile and forwards the result on commands. Each step runs
 * in its own viewModelScope coroutine and wraps its work in showProgress and dismissLoading with
 * an on-action loading type. Errors from either step are sent on commands and nothing else runs
 * after them. Billing status and the ad unit id are read from the injected ad and billing objects.
 */
package com.qualalin.filmograph.ui.main

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.model.login.GetTokenResponse
import com.qualalin.filmograph.model.login.UserInfoResponse
import event.ClickEvent
import kotlinx.coroutines.launch
import app.ads.AdBannerManager
import app.ads.BillingViewModel
import usecase.GetUserInfoUseCase
import usecase.InsertUserInfoUseCase
import usecase.LoginUseCase
import usecase.SaveTokenUseCase

@HiltViewModel
class MainViewModel @Inject constructor(
    private val adRepo: AdBannerManager,
    private val billingRepo: BillingViewModel,
    private val loginUseCase: LoginUseCase,
    private val saveTokenUseCase: SaveTokenUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val insertUserInfoUseCase: InsertUserInfoUseCase
) : LoadingViewModel() {

        sealed class ViewEvent {
            object Refreshed : ViewEvent()
        }

    val viewEvents = ClickEvent()

    val adId: String
        get() = adRepo.getAdUnitId()

    /**
     * Returns false while billing has no status yet or the status has no purchase value.
     */
    fun isSubscribed(): Boolean = billingRepo.billingStatus.value?.isPurchase ?: false

    var ready: Boolean = false
    var busy: Boolean = false

    fun login(code: String?) {
        val loadingType = LoadingEvent.LoadingType.OnActionLoading(true)

        viewModelScope.launch {
            showProgress(loadingType)
            // A null code is sent as an empty string, so the use case decides how that fails.
            val result = loginUseCase(code ?: "")
            when (result.status) {
                Status.SUCCESS -> {
                    (result.data as GetTokenResponse?)?.accessToken.let {
                        saveTokenUseCase(it)
                    }
                    // loadUserInfo launches a separate coroutine, so this one goes on to
                    // dismissLoading without waiting for the profile; the profile step shows its
                    // own progress.
                    loadUserInfo()
                }
                Status.ERROR -> commands.send(result)
                else -> {}
            }
            dismissLoading(loadingType)
        }
    }

    private fun loadUserInfo() {
        val loadingType = LoadingEvent.LoadingType.OnActionLoading(true)

        viewModelScope.launch {
            showProgress(loadingType)
            val result = getUserInfoUseCase()
            when (result.status) {
                Status.SUCCESS -> {
                    // Listeners receive Refreshed before the profile is stored and before the
                    // success result goes out on commands.
                    viewEvents.send(ViewEvent.Refreshed)

                    insertUserInfoUseCase(result.data as UserInfoResponse)
                    commands.send(result)
                }
                Status.ERROR -> commands.send(result)
                else -> {}
            }
            dismissLoading(loadingType)
        }
    }
}
