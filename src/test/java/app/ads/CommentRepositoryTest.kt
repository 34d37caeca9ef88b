package app.ads

import app.ads.DataLayer.Companion.await
import app.ads.DataLayer.Companion.io
import app.coroutine.runSuspendCatching
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.model.comment.CommentItem
import com.qualalin.filmograph.model.comment.CommentItemIds
import com.qualalin.filmograph.model.comment.PostComment
import com.qualalin.filmograph.model.comment.TraktComment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecase.GetCommentByIdUseCase
import usecase.GetLocalLikedCommentsUseCase
import usecase.LikeCommentUseCase
import usecase.PostCommentUseCase
import usecase.PostReplyUseCase
import usecase.UnlikeCommentUseCase

/** Comments through the use cases CommentsViewModel calls, against the stand-in and the liked_comment table. */
@RunWith(RobolectricTestRunner::class)
class CommentRepositoryTest {
    private val data = DataLayer()
    private val dao = data.dbModule.provideRecommendedDao(data.db)
    private val comments = CommentRepository(data.auth, dao, data.traktAuthApi, data.traktApi, data.errorHandler)
    private val liked = GetLocalLikedCommentsUseCase(comments).observe()

    @After
    fun close() = data.close()

    private fun post(text: String) = io {
        PostCommentUseCase(comments)(PostComment(movie = CommentItem(commentItemIds = CommentItemIds(traktId = "432")), comment = text))
    }

    @Test
    fun aPostedCommentIsLikedAndReadBack() {
        data.signIn()
        val posted = post("The fight scenes hold up on every rewatch.").data as TraktComment
        val id = posted.id

        // As the view model does: the like call, then the local record on success.
        assertEquals(Status.SUCCESS, io { runSuspendCatching { LikeCommentUseCase(data.traktAuthApi)(id) } }.status)
        comments.addLikedComment(id)
        assertEquals(listOf(id), liked.await { it.isNotEmpty() }.map { it.comment_id })

        val read = io { GetCommentByIdUseCase(comments).fetch(id) }.data as TraktComment
        assertEquals("The fight scenes hold up on every rewatch.", read.comment)
        assertEquals(1, read.likes)
        assertEquals("sean", read.user?.username)

        // A second like is a conflict; unliking and removing the record empties the table.
        assertEquals(409, io { runSuspendCatching { LikeCommentUseCase(data.traktAuthApi)(id) } }.errorCode)
        assertEquals(Status.SUCCESS, io { runSuspendCatching { UnlikeCommentUseCase(data.traktAuthApi)(id) } }.status)
        comments.removeLikedComment(id)
        liked.await { it.isEmpty() }
    }

    @Test
    fun repliesAndLikedCommentsSyncFromTheStandIn() {
        data.signIn()
        val parent = post("Still the best ending of the decade.").data as TraktComment
        val reply = io { PostReplyUseCase(comments)(parent.id, PostComment(comment = "Agreed, and the score carries it.")) }
        assertEquals(parent.id, (reply.data as TraktComment).parentId)
        io { LikeCommentUseCase(data.traktAuthApi)(101) }

        // The liked comments of the signed-in user replace the local table.
        io { comments.syncLikedComments() }
        assertEquals(listOf(101), liked.await { it.isNotEmpty() }.map { it.comment_id })
    }

    @Test
    fun aPostWithoutTokenReachesTheResourceError() {
        // Signed out, the stand-in answers 401, which the call wrapper turns into the error.
        val refused = post("A long enough comment for the rules.")
        assertEquals(Status.ERROR, refused.status)
        assertEquals(401, refused.errorCode)
    }
}
