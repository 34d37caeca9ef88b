/*
 * Drives the signed-in user's comments screen end to end under Robolectric. myComments posts one
 * comment through the data layer's own repository, starts the app, and goes from the Account tab
 * to the comments screen, waiting until its list holds exactly that comment. Each test then works
 * on the laid-out first row from row: its tvReply view leads to deletion, and its content area
 * opens the thread. JUnit makes a new instance, and so a new DataLayer, for every test.
 */
package com.qualalin.filmograph.ui.userComments

import com.qualalin.filmograph.serveTheProgram
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import app.ads.CommentRepository
import app.ads.DataLayer
import app.ads.DataLayer.Companion.await
import app.ads.DataLayer.Companion.io
import app.databinding.ExpandableDetailBinding
import app.detail.ExpandableDetailModel
import com.qualalin.filmograph.R
import com.qualalin.filmograph.model.comment.CommentItem
import com.qualalin.filmograph.model.comment.CommentItemIds
import com.qualalin.filmograph.model.comment.PostComment
import com.qualalin.filmograph.model.comment.TraktComment
import com.qualalin.filmograph.ui.filmComments.CommentsFragment
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.ui.main.assertTextsApart
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.startMain
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.tapTab
import com.qualalin.filmograph.ui.main.account.AccountFragment
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecase.PostCommentUseCase

/** My comments, from the Account tab, on the stand-in: the signed-in user's comments, open the thread, delete. */
@RunWith(RobolectricTestRunner::class)
class UserCommentsTest {
    private val data = DataLayer()
    private lateinit var activity: MainActivity

    @After
    fun close() = data.close()

    /**
     * The nav host's primary navigation fragment is the screen on show. The !! fails at once if
     * the nav host fragment is not in the activity yet.
     */
    private fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.nav)!!
        .childFragmentManager.primaryNavigationFragment

    /** Signs in, posts one comment as the user from another client, and opens My comments with it shown. */
    private fun myComments(): Pair<UserCommentsFragment, TraktComment> {
        // Signing in on the data layer gives the repository credentials for the post. The app
        // later starts with its own code.
        data.signIn("code-2")
        // io runs the post away from the main thread. The cast throws, failing the test, if the
        // use case's result data is not a TraktComment, as on a failed post.
        val posted = io {
            CommentRepository(data.auth, data.dbModule.provideRecommendedDao(data.db), data.traktAuthApi, data.traktApi, data.errorHandler)
                .let { PostCommentUseCase(it)(PostComment(movie = CommentItem(commentItemIds = CommentItemIds(traktId = "432")), comment = "The last act still lands every time.")) }
        }.data as TraktComment
        data.stub.serveTheProgram()
        activity = startMain("code-1")
        val account = activity.tapTab(R.id.account) as AccountFragment
        // Waits until loadUser yields a user, so the Comments row is tapped only on a signed-in
        // Account screen.
        await { account.userRepo.loadUser() }
        // The Account tab's Comments row opens My comments, for the signed-in user.
        account.mBinding.secondList.row("Comments").tap()
        // The screen counts as ready only when its list holds exactly the posted id. A list still
        // loading, or holding other comments, keeps the wait going.
        val screen = await { (current() as? UserCommentsFragment)?.takeIf { shown(it) == listOf(posted.id) } }
        return screen to posted
    }

    /**
     * The comments adapter is the first of the ConcatAdapter's adapters. Both casts throw if the
     * content adapter is arranged otherwise.
     */
    private fun adapter(screen: UserCommentsFragment) =
        (screen.binding.rvComments.contentAdapter as ConcatAdapter).adapters.first() as ItemListAdapter

    /**
     * Ids come from the adapter's snapshot rather than from views, so this works before any row is
     * laid out.
     */
    private fun shown(screen: UserCommentsFragment) =
        adapter(screen).snapshot().items.map { (it.cellModel as ExpandableDetailModel).comment.comment.id }

    /** The first row, laid out. */
    private fun row(screen: UserCommentsFragment): ExpandableDetailBinding {
        // A RecyclerView makes view holders only after a measure and layout pass. Without it,
        // findViewHolderForAdapterPosition(0) gives null and the !! throws.
        screen.binding.rvComments.run { measure(0, 0); layout(0, 0, 1000, 2000) }
        return DataBindingUtil.getBinding(screen.binding.rvComments.findViewHolderForAdapterPosition(0)!!.itemView)!!
    }

    @Test
    fun deletingOnesOwnCommentRemovesItFromMyCommentsAndTheService() {
        val (screen, _) = myComments()
        // On this screen the row's tvReply view triggers the delete.
        row(screen).tvReply.performClick()
        await { shown(screen).takeIf { it.isEmpty() } }
        // The service is checked as well as the screen: once the list empties, the user's comments
        // fetched from the service must number zero.
        assertEquals(0, io { data.traktAuthApi.getComments("sean", sort = "all") }.body()!!.size)
    }

    @Test
    fun aCommentOpensItsThread() {
        val (screen, posted) = myComments()
        row(screen).apply { root.assertTextsApart() }.clContent.performClick()
        val thread = await { current() as? CommentsFragment }
        // The thread screen gets the tapped comment as its parent, so the posted id must come back
        // as parentComment's id.
        assertEquals(posted.id, thread.viewModel.commentsArgs?.parentComment?.id)
    }
}
