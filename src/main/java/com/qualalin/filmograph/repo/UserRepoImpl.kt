/*
 * Passes every user operation straight to UserDataSource without reading preferences or changing
 * arguments, so token creation, account lookup and user storage all behave as that data source
 * defines.
 */
package com.qualalin.filmograph.repo

import androidx.lifecycle.LiveData

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.data.remote.UserDataSource
import com.qualalin.filmograph.db.entities.UserEntity

import javax.inject.Inject

import kotlinx.coroutines.Deferred

class UserRepoImpl @Inject constructor(private val userDataSource: UserDataSource) : UserRepo {


    override fun createReqToken(callBack: BaseCallBack<String>) {
        userDataSource.createReqToken(callBack)
    }

    override fun createAccessToken(reqToken: String, callBack: BaseCallBack<String>) {
        userDataSource.createAccessToken(reqToken, callBack)
    }

    override fun createSessionId(accessToken: String, callBack: BaseCallBack<String>) {
        userDataSource.createSessionId(accessToken, callBack)
    }

    /**
     * getUser returns observable LiveData, while getCurrentUser returns a Deferred that resolves,
     * once awaited, to the stored user or null.
     */
    override fun getUser(): LiveData<UserEntity> {
        return userDataSource.getUser()
    }

    override fun getCurrentUser(): Deferred<UserEntity?> {
        return userDataSource.getCurrentUser()
    }

    /**
     * The callback receives a DataState rather than account data, so the caller gets only a load
     * status.
     */
    override fun getAccountDetail(sessionId: String, callBack: BaseCallBack<DataState>) {
        userDataSource.getAccountDetail(sessionId, callBack)
    }

    override fun insertUser(userEntity: UserEntity) {
        userDataSource.insertUser(userEntity)
    }

    override fun deleteUser() {
        userDataSource.deleteUser()
    }
}
