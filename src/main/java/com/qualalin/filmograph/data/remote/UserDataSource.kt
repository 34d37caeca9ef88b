/*
 * Declares the user source: four callback-based remote calls and local storage of one UserEntity.
 * Each of the first three delivers a String to its callback, and the next call takes a String.
 */
package com.qualalin.filmograph.data.remote

import androidx.lifecycle.LiveData
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.UserEntity
import com.qualalin.filmograph.repo.DataState
import kotlinx.coroutines.Deferred

interface UserDataSource {
    /**
     * Results arrive only through the callback, so each next step must start inside it.
     */
    fun createReqToken(callBack: BaseCallBack<String>)
    fun createAccessToken(reqToken:String, callBack: BaseCallBack<String>)
    fun createSessionId(accessToken: String,callBack: BaseCallBack<String>)
    fun getAccountDetail(sessionId:String,callBack: BaseCallBack<DataState>)

    fun insertUser(userEntity: UserEntity)
    fun getUser(): LiveData<UserEntity>
    fun getCurrentUser(): Deferred<UserEntity>
    fun deleteUser()
}
