/*
 * Drives a comment screen that either lists a title's comments or shows one parent comment with
 * its replies, and posts new comments, replies, likes and unlikes. `parentCommentLive` is the
 * switch for everything else. It is set once at start-up, from the saved arguments or after a
 * fetch by id. Each value it takes rebuilds the paged `cells` list and decides whether sending
 * posts a reply or a top-level comment. UI actions travel back to the screen as `Event` objects
 * sent through `commands`, and loading indicators are shown and dismissed around every network
 * call.
 */
package com.qualalin.filmograph.ui.filmComments

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import app.comment.CommentViewModel
import app.title.TitleItem
import app.titlecell.TitleCell
import cell.CellLayout
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.model.GenericSortModel
import com.qualalin.filmograph.model.comment.CommentItem
import com.qualalin.filmograph.model.comment.CommentItemIds
import com.qualalin.filmograph.model.comment.CommentsArgs
import com.qualalin.filmograph.model.comment.PostComment
import com.qualalin.filmograph.model.comment.TraktComment
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import app.ads.CommentRepository
import app.ads.ContextResources
import app.coroutine.launchInBackground
import app.coroutine.orDefault
import app.coroutine.runSuspendCatching
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.core.ResIdsSixth
import core.result.Resource
import usecase.GetCommentByIdUseCase
import usecase.GetCommentRepliesUseCase
import usecase.GetCommentsUseCase
import usecase.GetLocalLikedCommentsUseCase
import usecase.GetUserProfilePicUseCase
import usecase.LikeCommentUseCase
import usecase.PostCommentUseCase
import usecase.PostReplyUseCase
import usecase.UnlikeCommentUseCase

/**
 * Every data source is injected as a use case or repository, so the view model itself holds only
 * UI state and the wiring between those sources.
 */
class CommentsViewModel @Inject constructor(
    private val getCommentsUseCase: GetCommentsUseCase,
    private val getCommentByIdUseCase: GetCommentByIdUseCase,
    private val getCommentRepliesUseCase: GetCommentRepliesUseCase,
    private val getUserProfilePicUseCase: GetUserProfilePicUseCase,
    private val getLocalLikedCommentsUseCase: GetLocalLikedCommentsUseCase,
    private val likeCommentUseCase: LikeCommentUseCase,
    private val unlikeCommentUseCase: UnlikeCommentUseCase,
    private val postCommentUseCase: PostCommentUseCase,
    private val postReplyUseCase: PostReplyUseCase,
    private val commentRepo: CommentRepository,
    private val resourceHelper: ContextResources,
    savedStateHandle: SavedStateHandle
) : LoadingViewModel() {

    companion object {
        /**
         * One-off commands sent to the screen through `commands`; the comment ids stay nullable
         * because they come straight from the comment cells.
         */
        sealed class Event {
            data class LikeCommentClicked(val commentId: Int?) : Event()
            data class UnlikeCommentClicked(val commentId: Int?) : Event()
            data class RepliesClicked(val traktComment: TraktComment) : Event()
            data class SendMessage(val message: String) : Event()
            data class OnShareClicked(
                val title: String?,
                val comment: String?,
                val url: String?
            ) : Event()

            /**
             * Tells the screen to reset its own input view after a successful post; the view model
             * state is reset separately in `clearInput`.
             */
            object ClearInput : Event()
        }
    }

    /**
     * Stays unset until `init` or `loadParentComment` assigns it, so `cells` produces nothing
     * before then.
     */
    private val parentCommentLive = MutableLiveData<TraktComment?>()

    /**
     * Read from the saved state under the key "comment_args"; it can be null, in which case the
     * plain comment list is requested with null parameters.
     */
    val commentsArgs: CommentsArgs? = savedStateHandle["comment_args"]

    /**
     * Turns one comment into an item_comment cell whose click callbacks only forward events, so
     * all handling stays in the fragment and this class.
     */
    private suspend fun buildCommentCell(comment: TraktComment): CellDescription {
        val commentUser = comment.user
        // The avatar load is started in the background and not awaited, so the cell is returned at
        // once and the picture arrives later through the user's own LiveData.
        launchInBackground {
            getUserProfilePicUseCase.load(commentUser?.username, commentUser?.liveData)
        }
        // Liked state is a snapshot of the local liked list taken when the cell is built; if that
        // list has not emitted yet, every cell starts as not liked.
        val isLiked = localLikedComments.value?.any { it.comment_id == comment.id } == true
        return CellDescription(
            cell = CellLayout(R.layout.item_comment),
            cellModel = CommentViewModel(comment = comment,
                isLiked = isLiked,
                onLikeClick = { commentId -> commands.send(Event.LikeCommentClicked(commentId)) },
                onUnlikeClick = { commentId -> commands.send(Event.UnlikeCommentClicked(commentId)) },
                onCommentClick = { traktComment ->
                    commands.send(
                        Event.RepliesClicked(
                            traktComment
                        )
                    )
                },
                onShareClick = { title, comment, url ->
                    commands.send(
                        Event.OnShareClicked(title, comment, url)
                    )
                }
            )
        )
    }

    /**
     * True only while a parent comment is set, which is the case on the replies screen.
     */
    val hasParentComment =
        Transformations.map(parentCommentLive) { comment -> comment != null }

    init {
        // Without a parent the value is still set (to null) so that the comment list loads
        commentsArgs.also { args ->
            if (args?.parentComment == null && args?.parentCommentId == null) {
                parentCommentLive.value = null
            } else if (args?.parentComment != null) {
                parentCommentLive.value = args.parentComment
            } else if (args?.parentCommentId != null) {
                // Only an id was passed, so the parent must be fetched first, and the list waits
                // until that fetch succeeds.
                loadParentComment()
            }
        }
    }

    private fun loadParentComment() {
        val loading = LoadingEvent.LoadingType.OnActionLoading()
        viewModelScope.launch {
            showProgress(loading)
            val result = getCommentByIdUseCase.fetch(commentsArgs?.parentCommentId)
            // On failure the parent stays unset, so no replies list is ever built and only the
            // error message reaches the user.
            if (result.status == Status.SUCCESS) {
                parentCommentLive.value = result.data as TraktComment?
            } else {
                commands.send(
                    Event.SendMessage(
                        result.message.orDefault(
                            resourceHelper.getString(ResIdsSixth.generic_error)
                        )
                    )
                )
            }
            // Runs whatever the result, so a failed fetch still hides the indicator.
            dismissLoading(loading)
        }
    }

    /**
     * The six sort choices shown to the user, each with its own selection flag and none selected
     * at first.
     */
    val sortOptions = listOf(
        GenericSortModel(nameResId = ResIdsSixth.sortNewest, key = "newest", isSelected = ObservableField(false)),
        GenericSortModel(nameResId = ResIdsSixth.sortOldest, key = "oldest", isSelected = ObservableField(false)),
        GenericSortModel(nameResId = ResIdsSixth.sortLikes, key = "likes", isSelected = ObservableField(false)),
        GenericSortModel(nameResId = ResIdsSixth.sortReplies, key = "replies", isSelected = ObservableField(false)),
        GenericSortModel(nameResId = ResIdsSixth.sortHighest, key = "highest", isSelected = ObservableField(false)),
        GenericSortModel(nameResId = ResIdsSixth.sortLowest, key = "lowest", isSelected = ObservableField(false)),
    )

    /**
     * The current choice, which starts as "newest" and is changed only through `setSort`.
     */
    var sortModel =
        GenericSortModel(nameResId = ResIdsSixth.sortNewest, key = "newest")

    val isSending = MutableLiveData(false)
    val isReply = MutableLiveData(false)
    val messageInput = MutableLiveData("")
    val isSpoiler = MutableLiveData(false)
    val isInputFocused = MutableLiveData(false)
    /**
     * This flag is never written here, so whatever enables posting has to set it from outside.
     */
    val isPostEnabled = MutableLiveData(false)


    /**
     * Resets the composer after a successful post. `isInputFocused` and `isPostEnabled` are not
     * reset.
     */
    private fun clearInput() {
        isSending.value = false
        isReply.value = false
        messageInput.value = ""
        isSpoiler.value = false
    }

    /**
     * Each new parent value starts a new pager. The header step sits before `cachedIn`, so the
     * cached paging data already includes the parent comment. Cell building comes after it, so
     * cells are rebuilt, and liked states re-read, on each collection.
     */
    val cells = Transformations.switchMap(parentCommentLive) { comment ->
        getCommentPaged(comment)
            .map { comments ->
                // The parent comment is shown as a header above its replies
                val parent = parentCommentLive.value
                // The header is a copy of the parent with `spoiler` set to true. The original
                // value in `parentCommentLive` is left unchanged.
                if (parent != null) {
                    comments.insertHeaderItem(
                        TerminalSeparatorType.SOURCE_COMPLETE,
                        parent.copy(spoiler = true)
                    )
                } else {
                    comments
                }
            }
            .cachedIn(viewModelScope)
            .map { comments ->
                comments
                    .map { comment -> buildCommentCell(comment) }
                    .insertSeparators { before, _ ->
                        val cellViewModel = before?.cellModel
                        // The parent header cell gets a banner inserted after it. The separator
                        // is placed between that cell and the next one.
                        if (cellViewModel is CommentViewModel && comment != null && cellViewModel.comment.id == comment.id) {
                            // The `comment` used in the check is the parent received by
                            // `switchMap`, so this title goes only after the cell whose id matches
                            // the parent. In a plain list the parent is null and no separator is
                            // added.
                            CellDescription(
                                cell = TitleCell(R.layout.item_comments_seperator),
                                cellModel = TitleItem(ResIdsSixth.repliesTitle)
                            )
                        } else {
                            null
                        }
                    }
            }.asLiveData()
    }

    /**
     * With a parent, its replies are paged by parent id. Without one, the title's comments are
     * paged using the screen arguments.
     */
    private fun getCommentPaged(parentComment: TraktComment?) =
        if (parentComment != null) {
            getCommentRepliesUseCase.create(parentComment.id).pagingData()
        } else {
            getCommentsUseCase.create(parameters = commentsArgs).pagingData()
        }

    private fun saveLike(commentId: Int?) {
        commentRepo.addLikedComment(commentId)
    }

    private fun deleteLike(commentId: Int?) {
        commentRepo.removeLikedComment(commentId)
    }

    /**
     * A stream of locally stored likes, read by `buildCommentCell` to mark cells as liked.
     */
    val localLikedComments = getLocalLikedCommentsUseCase.observe()

    /**
     * The local record is written only after the server answers. A success stores the like, and a
     * failure with any code other than 409 removes it.
     */
    fun likeComment(commentId: Int?) {
        launchInBackground {
            val result = runSuspendCatching { likeCommentUseCase.invoke(commentId) }
            when (result.status) {
                Status.SUCCESS -> saveLike(commentId)
                // A 409 error code leaves the local state untouched
                else -> if (result.errorCode != 409) deleteLike(commentId)
            }
        }
    }

    /**
     * This mirrors `likeComment`: a success removes the local like, and any failure stores it
     * again without checking the error code.
     */
    fun unlikeComment(commentId: Int?) {
        launchInBackground {
            val result = runSuspendCatching { unlikeCommentUseCase.invoke(commentId) }
            when (result.status) {
                Status.SUCCESS -> deleteLike(commentId)
                else -> saveLike(commentId)
            }
        }
    }

    /**
     * The same input box serves both modes, and the presence of a parent decides where the text
     * goes.
     */
    fun onSendClicked() {
        if (parentCommentLive.value != null) {
            postReply()
        } else {
            postComment()
        }
    }

    /**
     * Shared by both post paths. Only `SUCCESS` and `ERROR` produce feedback, and any other status
     * is ignored.
     */
    private fun onPostResult(result: Resource<*>) {
        when (result.status) {
            Status.SUCCESS -> {
                clearInput()
                // The screen is told to clear its view state after the model state is reset,
                // before the confirmation message is sent.
                commands.send(Event.ClearInput)
                commands.send(
                    Event.SendMessage(
                        resourceHelper.getString(ResIdsSixth.commentSent)
                    )
                )
            }
            Status.ERROR -> {
                commands.send(
                    Event.SendMessage(
                        result.message.orDefault(
                            resourceHelper.getString(ResIdsSixth.generic_error)
                        )
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Builds a top-level comment on the item named by the arguments' trakt id.
     */
    private fun postComment() {
        val traktType = commentsArgs?.traktType
        val itemIds = CommentItemIds(traktId = commentsArgs?.traktId)
        val postItem = CommentItem(commentItemIds = itemIds)

        // Only the field whose API key equals `traktType` gets the item, and the others stay null.
        // For example, a Show type fills only `show`. A type that matches none of them leaves all
        // five null.
        val post = PostComment(
            movie = postItem.takeIf { traktType == TraktType.Movie.apiKey },
            show = postItem.takeIf { traktType == TraktType.Show.apiKey },
            season = postItem.takeIf { traktType == TraktType.Season.apiKey },
            episode = postItem.takeIf { traktType == TraktType.Episode.apiKey },
            list = postItem.takeIf { traktType == TraktType.List.apiKey },
            comment = messageInput.value,
            spoiler = isSpoiler.value
        )

        // An opaque action loader is used, unlike the loader used for the parent fetch.
        val loading = LoadingEvent.LoadingType.OnActionLoading(opaque = true)

        viewModelScope.launch {
            showProgress(loading)
            val postResult = postCommentUseCase.invoke(post)
            onPostResult(postResult)
            dismissLoading(loading)
        }
    }

    /**
     * A reply carries only text and the spoiler flag, because the target is given by the parent id
     * passed to the use case.
     */
    private fun postReply() {
        val reply = PostComment(comment = messageInput.value, spoiler = isSpoiler.value)
        val loading = LoadingEvent.LoadingType.OnActionLoading(opaque = true)

        viewModelScope.launch {
            showProgress(loading)
            // The parent is read when the coroutine runs, not when the button was pressed.
            val postResult = postReplyUseCase.invoke(parentCommentLive.value?.id, reply)
            onPostResult(postResult)
            dismissLoading(loading)
        }
    }

    /**
     * Only stores the chosen model. Nothing here reloads `cells` or reads `sortModel` when
     * building the pager.
     */
    fun setSort(model: GenericSortModel) {
        sortModel = model
    }

}
