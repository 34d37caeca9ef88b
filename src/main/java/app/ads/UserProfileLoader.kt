/*
 * Loads a user profile or a movie detail from TraktApi, each through a new ExceptionAwareCall
 * built with the injected ErrorHandler, returning the result of execute.
 */
package app.ads

import pd.ExceptionAwareCall
import com.qualalin.filmograph.api.TraktApi
import qd.ErrorHandler
import javax.inject.Inject

class UserProfileLoader @Inject constructor(
    private val traktApi: TraktApi,
    private val errorHandler: ErrorHandler,
) {
    suspend fun loadProfile(username: String) = ExceptionAwareCall.Builder(errorHandler = errorHandler)
        .withCall { traktApi.getUserProfile(username) }
        .build()
        .execute()

    suspend fun loadMovie(slugOrId: String) = ExceptionAwareCall.Builder(errorHandler = errorHandler)
        .withCall { traktApi.getMovieDetail(slugOrId) }
        .build()
        .execute()
}
