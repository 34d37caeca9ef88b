/*
 * Exercises the comments feature in two ways: end to end through MainActivity, where Fight Club's
 * comments button opens CommentsFragment, and directly, by building CommentsViewModel over use
 * cases wired to the DataLayer's Trakt APIs and a CommentRepository. The screen tests lay the
 * RecyclerView out and read the paged cells from the first adapter of its ConcatAdapter. The
 * view-model tests collect the cells live data with a throwaway PagingDataPresenter. Any LiveData
 * result is read through settle(), which keeps an observer attached while it waits. Every waiting
 * helper hands DataLayer.await a block that gives null until its condition holds.
 */
package com.qualalin.filmograph.ui.filmComments

import com.qualalin.filmograph.ui.genericSort.sheet
import com.qualalin.filmograph.ui.genericSort.row
import com.qualalin.filmograph.serveTheProgram
import com.qualalin.filmograph.ui.main.assertTextsApart
import com.qualalin.filmograph.ui.main.screen
import com.qualalin.filmograph.ui.main.startMain
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.tapPoster
import com.qualalin.filmograph.trakt
import androidx.databinding.DataBindingUtil
import app.ads.BillingStatus
import app.databinding.CommentItemBinding2
import com.qualalin.filmograph.ui.filmDetail.FilmDetailFragment
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import com.qualalin.filmograph.ui.genericSort.GenericSortFragment
import org.robolectric.fakes.RoboMenuItem
import androidx.recyclerview.widget.ConcatAdapter
import com.qualalin.filmograph.R
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter
import org.robolectric.Shadows.shadowOf
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.ads.CommentRepository
import app.ads.ContextResources
import app.ads.DataLayer
import app.ads.DataLayer.Companion.await
import app.ads.UserProfileLoader
import app.comment.CommentViewModel
import com.qualalin.filmograph.model.comment.CommentsArgs
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecase.GetCommentByIdUseCase
import usecase.GetCommentRepliesUseCase
import usecase.GetCommentsUseCase
import usecase.GetLocalLikedCommentsUseCase
import usecase.GetUserProfilePicUseCase
import usecase.LikeCommentUseCase
import usecase.PostCommentUseCase
import usecase.PostReplyUseCase
import usecase.UnlikeCommentUseCase

/** A film's comments through CommentsViewModel, against the stand-in and the liked_comment table. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    /**
     * This is created with the test instance, and JUnit makes a new instance for each test, so
     * each test has its own DataLayer.
     */
    private val data = DataLayer()
    /**
     * A single repository backs every view model a test builds through comments(), including its
     * liked-comment storage and its posting use cases.
     */
    private val repo = CommentRepository(data.auth, data.dbModule.provideRecommendedDao(data.db), data.traktAuthApi, data.traktApi, data.errorHandler)

    @After
    fun close() = data.close()

    /**
     * Builds a fresh CommentsViewModel on each call. The default args ask for movie 432's comments
     * in the given sort; a caller can pass other args instead, such as a parent comment to open
     * its thread. The args reach the view model through a SavedStateHandle, under the key
     * comment_args.
     */
    private fun comments(sort: String, args: CommentsArgs = CommentsArgs(traktType = "movies", traktId = "432", sort = sort)) = CommentsViewModel(GetCommentsUseCase(data.traktApi), GetCommentByIdUseCase(repo),
        GetCommentRepliesUseCase(data.traktApi), GetUserProfilePicUseCase(UserProfileLoader(data.traktApi, data.errorHandler)),
        GetLocalLikedCommentsUseCase(repo), LikeCommentUseCase(data.traktAuthApi), UnlikeCommentUseCase(data.traktAuthApi),
        PostCommentUseCase(repo), PostReplyUseCase(repo), repo, ContextResources(data.context),
        SavedStateHandle(mapOf("comment_args" to args)))

    /** The comment cells of the list's first page, collected on the main thread as the screen does. */
    private fun CommentsViewModel.shown(): List<CommentViewModel> {
        // The presenter's event hook does nothing, because only its snapshot is read and no
        // adapter has to react to page events.
        val presenter = object : PagingDataPresenter<CellDescription>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<CellDescription>) {}
        }
        // Collection runs on the main dispatcher, whose work Robolectric carries out on the main
        // looper.
        val scope = CoroutineScope(Dispatchers.Main)
        // settle() gives the first non-null PagingData the cells live data holds, and the
        // presenter then loads pages from it.
        scope.launch { presenter.collectFrom(cells.settle()) }
        try {
            // The block gives null until at least one comment cell has loaded, and it skips cells
            // of other types. A list with no comments therefore never settles.
            return await { presenter.snapshot().items.mapNotNull { it.cellModel as? CommentViewModel }.takeIf { it.isNotEmpty() } }
        } finally {
            // Cancelling in finally stops the collection whether the wait returned or threw, so it
            // cannot keep loading after this call.
            scope.cancel()
        }
    }

    @Test
    fun theScreenShowsTheFilmsCommentsSendsAnUnpaidUserToThePurchaseScreenAndSorts() {
        // The stub's content is set up before startMain, so the activity's first loads have data
        // to show.
        data.stub.serveTheProgram()
        val activity = startMain()
        // The sort sheet is looked up later in this host's child fragment manager.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav) as NavHostFragment
        // Fight Club's comments button.
        (activity.tapPoster("Fight Club") as FilmDetailFragment).binding.rateButton.tap()
        val fragment = activity.screen as CommentsFragment
        val rows = fragment.binding.rvComments
        // Laid out as on a phone: the skeleton rows while loading, then the comments.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        // The paged comments sit in the first adapter of the ConcatAdapter, and the first comment
        // cell to arrive there has id 101.
        val list = (rows.contentAdapter as ConcatAdapter).adapters.first() as ItemListAdapter
        assertEquals(101, DataLayer.await {
            list.snapshot().items.firstNotNullOfOrNull { it.cellModel as? CommentViewModel }
        }.comment.id)
        // Layout is repeated until the skeleton adapter has been replaced by the content adapter
        // and rows exist; only then are comment rows bound.
        DataLayer.await { rows.measure(0, 0); rows.layout(0, 0, 1080, 2000); idleMain(); rows.takeIf { it.adapter === it.contentAdapter && it.childCount > 0 } }

        // A comment's replies open its thread on a comments screen of its own; back to the film's.
        // (The replies count, which opens it, shows only on a spoiler comment: the cell's handler is called.)
        list.snapshot().items.firstNotNullOf { it.cellModel as? CommentViewModel }.onReplyClick()
        // After the reply handler runs, the current screen is a new CommentsFragment, and its view
        // model has a parent comment.
        idleMain()
        assertEquals(true, (activity.screen as CommentsFragment).viewModel.hasParentComment.value)
        // Back returns to the film's comments, the fragment held in fragment, which the rest of
        // the test goes on using.
        activity.onBackPressed()
        idleMain()

        // An unpaid user cannot type a comment: the post button takes them to the purchase screen.
        assertEquals(false, fragment.binding.etComment.isFocusable)
        // For a user with no purchase the field refuses focus, and Post still reads "Post" even
        // though it leads to the purchase screen.
        assertEquals("Post", fragment.binding.btnPost.text.toString())
        fragment.binding.btnPost.tap()
        // nextStartedActivity removes the intent Robolectric recorded, so it is null here if the
        // tap started nothing.
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // The sort sheet opens on the current sort and hands the chosen one back to the screen.
        fragment.onMenuItemSelected(RoboMenuItem(R.id.menu_sort))
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is a child of the NavHostFragment's manager, not the activity's; single()
        // fails if it was opened twice.
        val sort = host.childFragmentManager.fragments.filterIsInstance<GenericSortFragment>().single().sheet()
        sort.row("oldest").root.performClick()
        sort.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Both the sort model and the screen's args carry the chosen key afterwards.
        assertEquals("oldest", fragment.viewModel.sortModel.key)
        assertEquals("oldest", fragment.viewModel.commentsArgs?.sort)
    }

    /** Fight Club's comments, from the comments button on its screen (tapped on the movies tab), for a signed-in paid user. */
    private fun paidUsersComments(): CommentsFragment {
        data.stub.serveTheProgram()
        // Passing a code to startMain signs the user in, and sign-in completes after the screen
        // has opened, hence the wait on isSignedIn below.
        val activity = startMain("code-1")
        (activity.tapPoster("Fight Club") as FilmDetailFragment).binding.rateButton.tap()
        val screen = activity.screen as CommentsFragment
        DataLayer.await { true.takeIf { screen.isSignedIn() } }
        screen.billingRepo.billingStatus.value = BillingStatus(isPurchase = true) // paid, set from test code
        // Idling lets the screen react to the purchase before the test checks and types into the
        // comment field.
        idleMain()
        return screen
    }

    /**
     * Snapshot items are null for pages not yet loaded, and the safe calls skip them, along with
     * any cell that is not a comment.
     */
    private fun shownComments(screen: CommentsFragment) = ((screen.binding.rvComments.contentAdapter as ConcatAdapter).adapters.first() as ItemListAdapter)
        .snapshot().items.mapNotNull { (it?.cellModel as? CommentViewModel)?.comment?.comment }

    @Test
    fun aTypedCommentOfFiveWordsAndUpIsPostedAndShown() {
        val screen = paidUsersComments()
        val field = screen.binding.etComment
        assertEquals(true, field.isFocusable)
        // A text of four words leaves Post disabled; the longer sentence set below is the one that
        // gets posted.
        field.setText("Four words, too short")
        // Idling runs any update the text change posted before the button's state is read.
        idleMain()
        assertEquals(false, screen.binding.btnPost.isEnabled)
        field.setText("A second look shows how every scene sets up the ending.")
        idleMain()
        screen.binding.btnPost.tap()
        // The wait ends only once the posted text appears among the loaded comment texts; the
        // field has been emptied by then.
        DataLayer.await { shownComments(screen).takeIf { "A second look shows how every scene sets up the ending." in it } }
        assertEquals("", field.text.toString())
    }

    @Test
    fun aTapOnACommentLikesItAndMarksItLiked() {
        val screen = paidUsersComments()
        val rows = screen.binding.rvComments
        // This is the same layout loop as the first test, because rows are bound only after the
        // content adapter replaces the skeleton.
        DataLayer.await { rows.measure(0, 0); rows.layout(0, 0, 1080, 2000); idleMain(); rows.takeIf { it.adapter === it.contentAdapter && it.childCount > 0 } }
        // The row at adapter position 0 is bound through data binding, so its binding is taken
        // back from the item view.
        val row = DataBindingUtil.getBinding<CommentItemBinding2>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!
        row.root.assertTextsApart()
        assertEquals(false, row.blurView.isShown)
        // A tap on the row likes the comment, and the blur view turning visible is the sign the
        // test waits for.
        row.root.tap()
        DataLayer.await { row.blurView.takeIf { it.isShown } }
        // The like reaches the stub: its record for comment 101 now reports 4 likes.
        assertEquals(4, data.stub.trakt("GET", "comments/101").asJsonObject["likes"].asInt)
    }

    @Test
    fun commentsInTheChosenSortAndAPostReachesTheStandIn() {
        // Signing in before the view model is built means its post goes out as a signed-in user.
        data.signIn()
        val vm = comments("newest")
        vm.messageInput.value = "A second look shows how every scene sets up the ending."
        vm.onSendClicked()
        // commands is watched until a SendMessage event arrives; on success its message is the
        // localized comment_sent string.
        val sent = vm.commands.settle { it is CommentsViewModel.Companion.Event.SendMessage } as CommentsViewModel.Companion.Event.SendMessage
        assertEquals(data.context.getString(com.qualalin.filmograph.R.string.comment_sent), sent.message)
        assertEquals("", vm.messageInput.value)

        // Newest first puts the new comment on top; by likes the older, liked one leads.
        assertEquals("A second look shows how every scene sets up the ending.", comments("newest").shown().first().comment.comment)
        assertEquals(listOf(101), comments("likes").shown().take(1).map { it.comment.id })
    }

    @Test
    fun aReplyIsPostedToTheThreadAndShownThere() {
        data.signIn()
        // single() needs exactly one comment on the first page, and that comment becomes the
        // parent of the thread.
        val parent = comments("newest").shown().single().comment
        // With parentComment set, the view model works on that thread, so its send posts a reply.
        val thread = comments("oldest", CommentsArgs(parentComment = parent))
        thread.messageInput.value = "Agreed, and the ending holds up on every watch."
        thread.onSendClicked()
        // Waiting for SendMessage makes sure the reply has been handled before the thread is
        // loaded again.
        thread.commands.settle { it is CommentsViewModel.Companion.Event.SendMessage }
        // The parent heads its thread.
        assertEquals(listOf(parent.comment, "Agreed, and the ending holds up on every watch."),
            comments("oldest", CommentsArgs(parentComment = parent)).shown().map { it.comment.comment })
    }

    @Test
    fun aLikeIsStoredReadBackAndUndone() {
        data.signIn()
        val vm = comments("newest")
        // settle waits until the stored liked comments are non-empty, and the only stored id must
        // then be 101.
        vm.likeComment(101)
        assertEquals(listOf(101), vm.localLikedComments.settle { it.isNotEmpty() }.map { it.comment_id })
        // A cell built now reads the stored like.
        assertEquals(true, vm.shown().single().isLiked)
        vm.unlikeComment(101)
        // Waiting for an empty list is what checks the unlike; there is no separate assertion.
        vm.localLikedComments.settle { it.isEmpty() }
    }

    @Test
    fun aFailedPostShowsItsErrorAndKeepsTheInput() {
        // Signed out, the stand-in refuses the post; the message says why and the text stays.
        val vm = comments("newest")
        // There is no signIn in this test, unlike the other view-model tests.
        vm.messageInput.value = "A comment that is long enough to send."
        vm.onSendClicked()
        val message = vm.commands.settle { it is CommentsViewModel.Companion.Event.SendMessage } as CommentsViewModel.Companion.Event.SendMessage
        // Any message other than comment_sent passes; the exact error text is not checked.
        assertEquals(false, message.message == data.context.getString(com.qualalin.filmograph.R.string.comment_sent))
        // The input keeps its text, whereas a successful send empties it.
        assertEquals("A comment that is long enough to send.", vm.messageInput.value)
    }
}

/**
 * Runs every task queued on the main looper, which in Robolectric's paused looper mode runs
 * nothing until told to.
 */
private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** The live data's first non-null value that passes [until], observed as a screen would. */
private fun <T> LiveData<T>.settle(until: (T & Any) -> Boolean = { true }): T & Any {
    // The empty observer keeps the live data active during the wait, so values it only produces
    // while observed can reach value.
    val observer = Observer<T> {}
    observeForever(observer)
    try {
        // T & Any makes the result non-null: the block gives null until value is set and passes
        // until.
        return DataLayer.await { value?.takeIf(until) }
    } finally {
        // The observer is removed in finally, so a failed wait leaves nothing attached.
        removeObserver(observer)
    }
}
