/*
 * Wraps Trakt comment endpoints and a local table of liked comment ids. Posting, replying,
 * deleting and fetching by id each wrap one API call in an ExceptionAwareCall built with the
 * shared error handler. syncLikedComments replaces the whole table with the server's list,
 * addLikedComment and removeLikedComment change single rows, and observeLikedComments exposes the
 * table.
 */
package app.ads

import pd.ExceptionAwareCall
import app.coroutine.launchInBackground
import app.coroutine.runSuspendCatching
import app.dao.LikedCommentDao
import qd.ErrorHandler
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.api.TraktAuthApi
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.db.entity.LikedCommentEntity
import com.qualalin.filmograph.model.comment.PostComment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommentRepository @Inject constructor(
    private val userRepo: AuthRepository,
    private val likedCommentDao: LikedCommentDao,
    private val traktAuthApi: TraktAuthApi,
    private val traktApi: TraktApi,
    private val errorHandler: ErrorHandler
) {

    suspend fun postComment(comment: PostComment?) =
        ExceptionAwareCall.Builder(errorHandler = errorHandler)
            .withCall { traktAuthApi.postComment(comment!!) }
            .build()
            .execute()

    suspend fun postReply(id: String?, comment: PostComment?) =
        ExceptionAwareCall.Builder(errorHandler = errorHandler)
            .withCall { traktAuthApi.postReply(id!!, comment!!) }
            .build()
            .execute()

    suspend fun deleteComment(id: String?) =
        ExceptionAwareCall.Builder(errorHandler = errorHandler)
            .withCall { traktAuthApi.deleteComment(id!!) }
            .build()
            .execute()

    fun observeLikedComments() = likedCommentDao.observeAll()

    /**
     * The user is loaded first because the liked-comments request is made with that user's name,
     * passing 1 and 999 as the remaining arguments.
     */
    suspend fun syncLikedComments() {
        val user = userRepo.loadUser()
        val result = runSuspendCatching {
            traktAuthApi.getLikedComments(user?.userName!!, 1, 999)
        }
        when (result.status) {
            Status.SUCCESS -> {
                // Replace the local cache with the liked comments reported by the server
                likedCommentDao.clear()
                // Each entity holds the id as a Long plus the raw id, with a missing id giving 0L;
                // id 42 becomes (42L, 42).
                likedCommentDao.insertAll(result.data?.map { LikedCommentEntity(it.traktComment?.id?.toLong() ?: 0L, it.traktComment?.id) } ?: emptyList())
            }
            else -> {

            }
        }
    }

    /**
     * Builds the same entity shape as sync, with null becoming 0L, and does the DAO write inside
     * launchInBackground, so the function itself does not suspend.
     */
    fun removeLikedComment(id: Int?) {
        launchInBackground {
            likedCommentDao.remove(LikedCommentEntity(id?.toLong() ?: 0L, id))
        }
    }

    fun addLikedComment(id: Int?) {
        launchInBackground {
            likedCommentDao.insert(LikedCommentEntity(id?.toLong() ?: 0L, id))
        }
    }

    /**
     * A null id reaches the API as the text "null", because toString is called on the nullable
     * Int.
     */
    suspend fun fetchCommentById(id: Int?) =
        ExceptionAwareCall.Builder(errorHandler = errorHandler)
            .withCall { traktApi.getCommentById(id.toString()) }
            .build()
            .execute()
}
