/*
 * Handles the signed-in user: it reads and writes the local user row through the database's user
 * DAO, and it runs the login calls to the two movie services, passing each result to the caller's
 * BaseCallBack. The login steps hand strings from one call to the next. createReqToken saves the
 * request token, createAccessToken saves the access token and records the account id, and
 * createSessionId saves the session id. getAccountDetail then fills in the profile and stores the
 * row. All of these steps write into one shared userEntity, so the stored row includes an account
 * id only if createAccessToken ran earlier on this same instance.
 */
package com.qualalin.filmograph.data.remote

import androidx.lifecycle.LiveData
import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.MovieAuthService
import com.qualalin.filmograph.api.MovieService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.TmdbDatabase
import com.qualalin.filmograph.db.entities.UserEntity
import com.qualalin.filmograph.model.accessToken.CreateAccessTokenReq
import com.qualalin.filmograph.model.accessToken.CreateAccessTokenResponse
import com.qualalin.filmograph.model.createSession.CreateSessionReq
import com.qualalin.filmograph.model.createSession.CreateSessionResponse
import com.qualalin.filmograph.model.tokenResponse.TokenResponse
import com.qualalin.filmograph.model.userResponse.UserResponse
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.PrefRepo
import com.qualalin.filmograph.utils.extensions.async
import com.qualalin.filmograph.utils.extensions.launchAsync
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking

class UserDataSourceImpl @Inject constructor(
    val db: TmdbDatabase,
    private val movieAuthService: MovieAuthService,
    private val movieService: MovieService,
    private val prefRepo: PrefRepo
) : UserDataSource {

    // Filled step by step: account id from the access token, profile data from the account detail
    val userEntity = UserEntity()

    /**
     * Returns the Deferred created inside runBlocking, and callers await it to get the stored
     * user.
     */
    override fun getCurrentUser(): Deferred<UserEntity> = runBlocking {
        async {
            db.userDao().getCurrentUser()
        }
    }

    /**
     * Returns the DAO's LiveData directly, with no coroutine, so observers receive whatever the
     * DAO emits.
     */
    override fun getUser(): LiveData<UserEntity> {
        return db.userDao().getUser()
    }

    override fun insertUser(userEntity: UserEntity) {
        launchAsync {
            async {
                db.userDao().insertUser(userEntity)
            }.await()
        }
    }

    /**
     * Errors from the request are passed to the caller unchanged, and nothing is written to the
     * database.
     */
    override fun getAccountDetail(sessionId: String, callBack: BaseCallBack<DataState>) {
        movieService.getAccountDetail(sessionId).enqueue(ApiCallback(object :
            BaseCallBack<UserResponse> {
            override fun onSuccess(data: UserResponse) {
                launchAsync {
                    async {
                        val dao = db.userDao()
                        // Updates the shared entity in place rather than building a new one, which
                        // keeps the accountId set by createAccessToken.
                        userEntity.apply {
                            userId = data.id
                            name = data.name
                            userName = data.username
                            // The safe calls leave gravatar null when the response has no avatar
                            // or no gravatar.
                            gravatar = data.avatar?.gravatar?.hash
                        }
                        dao.insertUser(userEntity)

                    }.await()
                    // Success is reported only after the awaited insert, so a caller that reads
                    // the database on Success sees the new profile.
                    callBack.onSuccess(DataState.Success)
                }
            }

            override fun onFail(message: String) {
                callBack.onFail(message)
            }
        }))
    }


    override fun createAccessToken(reqToken: String, callBack: BaseCallBack<String>) {
        movieAuthService.createAccessToken(CreateAccessTokenReq(reqToken))
            .enqueue(ApiCallback(object : BaseCallBack<CreateAccessTokenResponse> {
                override fun onSuccess(data: CreateAccessTokenResponse) {
                    data.accessToken?.run { prefRepo.accessToken = this }
                    // The account id is recorded whether or not an access token came back.
                    userEntity.accountId = data.accountId
                    data.accessToken?.run {
                        callBack.onSuccess(this)
                    }
                }

                override fun onFail(message: String) = callBack.onFail(message)
            }))
    }

    override fun createReqToken(callBack: BaseCallBack<String>) {
        movieAuthService.createReqToken().enqueue(ApiCallback(object : BaseCallBack<TokenResponse> {
            override fun onSuccess(data: TokenResponse) {
                // The same request token is saved to prefRepo.token and also handed to the caller.
                data.requestToken?.run { prefRepo.token = this }
                data.requestToken?.run { callBack.onSuccess(this) }
            }

            override fun onFail(message: String) = callBack.onFail(message)
        }))
    }

    override fun createSessionId(accessToken: String, callBack: BaseCallBack<String>) {
        movieService.createSessionId(CreateSessionReq(accessToken))
            .enqueue(ApiCallback(object : BaseCallBack<CreateSessionResponse> {
                override fun onSuccess(data: CreateSessionResponse) {
                    // The session id is saved before the callback runs, so the callback code can
                    // already read prefRepo.sessionId.
                    data.sessionId?.run {
                        prefRepo.sessionId = this
                        callBack.onSuccess(this)
                    }
                }

                override fun onFail(message: String) = callBack.onFail(message)

            }))
    }

    override fun deleteUser() {
        launchAsync {
            // Unlike insertUser, this inner async is not awaited.
            async { db.userDao().deleteUser() }
        }
    }

}
