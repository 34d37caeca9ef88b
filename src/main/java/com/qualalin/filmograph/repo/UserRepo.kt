/*
 * Declares account operations: creating a request token, an access token from a request token and
 * a session id from an access token, fetching account details, and storing, deleting and reading
 * the local user record.
 */
package com.qualalin.filmograph.repo

import androidx.lifecycle.LiveData

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.UserEntity

import kotlinx.coroutines.Deferred

interface UserRepo {
    fun createReqToken(callBack: BaseCallBack<String>)
    fun createAccessToken(reqToken: String, callBack: BaseCallBack<String>)
    fun createSessionId(accessToken: String, callBack: BaseCallBack<String>)

    fun getAccountDetail(sessionId: String, callBack: BaseCallBack<DataState>)

    fun insertUser(userEntity: UserEntity)
    fun deleteUser()
    fun getUser(): LiveData<UserEntity>
    fun getCurrentUser(): Deferred<UserEntity?>
}
