/*
 * Handles the signed-in user and the access token. Remote calls go through an ExceptionAwareCall
 * built with the shared errorHandler. The user row lives in userDao and the token in prefRepo.
 * Writes to the user row are launched in the background and return at once, while loadUser blocks
 * until its read finishes.
 */
package app.ads

import app.coroutine.launchInBackground
import app.dao.UserDao
import qd.ErrorHandler
import pd.ExceptionAwareCall
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.api.TraktAuthApi
import com.qualalin.filmograph.db.entity.UserEntity
import com.qualalin.filmograph.model.login.GetTokenRequest
import com.qualalin.filmograph.model.revokeToken.RevokeTokenRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthRepository @Inject constructor(
    private val traktApi: TraktApi,
    private val traktAuthApi: TraktAuthApi,
    private val prefRepo: AppPreferences,
    private val userDao: UserDao,
    private val errorHandler: ErrorHandler
) {

    /**
     * Typed as nullable, so collectors must handle the case where no user is stored.
     */
    val userFlow = userDao.observe() as Flow<UserEntity?>

    fun logout() {
        launchInBackground {
            userDao.delete()
        }
        // The token is cleared at once, while the row deletion is only launched.
        prefRepo.setAccessToken("")
    }

    /**
     * runBlocking holds the calling thread until the IO read returns.
     */
    fun loadUser(): UserEntity? = runBlocking {
        withContext(Dispatchers.IO) { userDao.get() }
    }

    suspend fun fetchUserInfo() = ExceptionAwareCall.Builder(errorHandler = errorHandler).withCall {
        traktAuthApi.getUserInfo()
    }.build().execute()

    fun saveUser(user: UserEntity) {
        launchInBackground {
            userDao.insert(user)
        }
    }


    suspend fun fetchAccessToken(code: String?) =
        ExceptionAwareCall.Builder(errorHandler = errorHandler).withCall {
            val paramMap = GetTokenRequest(
                code = code
            )
            traktApi.getAccessToken(tokenRequest = paramMap)
        }.build().execute()


    suspend fun revokeToken() =
        ExceptionAwareCall.Builder(errorHandler = errorHandler)
            .withCall {
                // The token is read from prefRepo, so this must run before logout clears it.
                val params = RevokeTokenRequest(
                    clientId = "YOUR_TRAKT_CLIENT_ID",
                    clientSecret = "YOUR_TRAKT_CLIENT_SECRET",
                    token = prefRepo.getAccessToken()
                )
                traktAuthApi.revokeToken(params)
            }
            .build()
            .execute()
}
