/*
 * Holds the login screen's bound state and runs the login steps against UserRepo through
 * callbacks. createToken gets a request token and keeps it. detectApprove, on an approval URL,
 * chains createAccessToken, createSessionId and getUserDetail, each success feeding the next. Any
 * failure ends the chain with Error(message) sent to the caller's callback. createToken must have
 * succeeded first, or the stored token is still empty.
 */
package com.qualalin.filmograph.ui.login

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.UserRepo
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val userRepo: UserRepo) : ViewModel() {

    val browserTitle = ObservableField<String>("")
    val browserUrl = ObservableField<String>("")
    val dataState = ObservableField<DataState>(DataState.Empty)
    /**
     * This stays empty until createToken succeeds; createAccessToken sends whatever is stored
     * here.
     */
    private var token = String()

    private fun createAccessToken(callBack: (DataState) -> Unit) {
        userRepo.createAccessToken(token, object : BaseCallBack<String> {
            override fun onFail(message: String) {
                callBack(DataState.Error(message))
            }

            override fun onSuccess(data: String) {
                createSessionId(data, callBack)
            }
        })
    }

    fun createSessionId(accessToken: String, callBack: (DataState) -> Unit) {
        userRepo.createSessionId(accessToken, object : BaseCallBack<String> {
            override fun onFail(message: String) {
                callBack(DataState.Error(message))
            }

            override fun onSuccess(data: String) {
                getUserDetail(data, callBack)
            }

        })
    }

    /**
     * On failure the stored token is left unchanged and null is passed as the token.
     */
    fun createToken(callBack: (DataState, String?) -> Unit) {
        userRepo.createReqToken(object : BaseCallBack<String> {
            override fun onFail(message: String) {
                callBack(DataState.Error(message), null)
            }

            override fun onSuccess(data: String) {
                token = data
                callBack(DataState.Success, data)
            }
        })
    }

    /**
     * A null URL, or one such as "auth/access?request_token=abc" that lacks the approve path, does
     * nothing and never calls back.
     */
    fun detectApprove(url: String?, callBack: (DataState) -> Unit) {
        if (url?.contains("auth/access/approve") == true) {
            dataState.set(DataState.Fetching)
            createAccessToken(callBack)
        }
    }

    /**
     * The account data returned is not used; only success or failure reaches the callback.
     */
    fun getUserDetail(sessionId: String, callBack: (DataState) -> Unit) {
        userRepo.getAccountDetail(sessionId, object : BaseCallBack<DataState> {
            override fun onFail(message: String) {
                callBack(DataState.Error(message))
            }

            override fun onSuccess(data: DataState) {
                callBack(DataState.Success)
            }

        })
    }



}
