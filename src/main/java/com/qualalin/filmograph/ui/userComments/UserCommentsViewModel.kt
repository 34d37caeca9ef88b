/*
 * Pages one user's comments into list cells and handles like, unlike and delete actions on them.
 * The user id in saved state drives a pager whose pages are cached in the view model scope. Each
 * comment is wrapped in a cell whose callbacks send events through commands, mostly for the screen
 * to handle. Like and unlike make the remote call in the background, then align the local liked
 * list with the result. Delete shows an action progress state and reports the outcome as a
 * message.
 */
package com.qualalin.filmograph.ui.userComments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.base.LoadingViewModel.LoadingEvent.LoadingType.OnActionLoading
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.model.comment.TraktComment
import com.qualalin.filmograph.ui.userComments.UserCommentsViewModel.UserCommentsEvent.LikeCommentClicked
import com.qualalin.filmograph.ui.userComments.UserCommentsViewModel.UserCommentsEvent.LoadingFinished
import com.qualalin.filmograph.ui.userComments.UserCommentsViewModel.UserCommentsEvent.ParentCommentClicked
import com.qualalin.filmograph.ui.userComments.UserCommentsViewModel.UserCommentsEvent.RepliesClicked
import com.qualalin.filmograph.ui.userComments.UserCommentsViewModel.UserCommentsEvent.SendMessage
import com.qualalin.filmograph.ui.userComments.UserCommentsViewModel.UserCommentsEvent.ShareClicked
import com.qualalin.filmograph.ui.userComments.UserCommentsViewModel.UserCommentsEvent.UnlikeCommentClicked
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import app.detail.ExpandableDetailModel
import cell.CellLayout
import comments.CommentPager
import comments.CommentFetcher
import app.coroutine.launchInBackground
import app.coroutine.runSuspendCatching
import app.ads.CommentRepository
import app.ads.ContextResources
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import usecase.LikeCommentUseCase
import usecase.GetLocalLikedCommentsUseCase
import usecase.UnlikeCommentUseCase
import com.qualalin.filmograph.R

class UserCommentsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val getUsercommentsUseCase: CommentPager,
  private val getLocalLikedCommentsUseCase: GetLocalLikedCommentsUseCase,
  private val deleteCommentUseCase: CommentFetcher,
  private val likeCommentUseCase: LikeCommentUseCase,
  private val unlikeCommentUseCase: UnlikeCommentUseCase,
  private val commentRepository: CommentRepository,
  private val resourceHelper: ContextResources
) : LoadingViewModel() {

  /**
   * Read as LiveData so that setting a new "user_id" in saved state rebuilds the comment stream.
   */
  private val userId = savedStateHandle.getLiveData<String>("user_id")

  /**
   * switchMap drops the previous pager and creates a new one for each id, always with the "all"
   * argument, so an id change starts paging from scratch.
   */
  val comments = userId.switchMap { id ->
    getUsercommentsUseCase.createPager(id, "all").flow
      .cachedIn(viewModelScope)
      .map { pagingData ->
        pagingData.map { comment ->
          val isLiked =
            likedComments.value?.find { entity -> entity.comment_id == comment.comment.id } != null
          // Delete is the only callback handled here instead of being forwarded as an event.
          CellDescription(
            CellLayout(R.layout.item_user_comment),
            ExpandableDetailModel(comment, isLiked,
              likeClickListener = { commentId ->
                commands.send(
                  LikeCommentClicked(commentId)
                )
              },
              unlikeClickListener = { commentId ->
                commands.send(
                  UnlikeCommentClicked(commentId)
                )
              },
              repliesClickListener = { traktComment ->
                commands.send(
                  RepliesClicked(traktComment)
                )
              },
              parentCommentClick = { commentId ->
                commands.send(
                  ParentCommentClicked(commentId)
                )
              },
              callErrorMessage = { errorMessage ->
                commands.send(
                  SendMessage(errorMessage)
                )
              },
              deleteCommentClick = { commentId ->
                deleteComment(commentId)
              },
              shareClickListener = { title, commentText, url ->
                commands.send(
                  ShareClicked(title, commentText, url)
                )
              })
          )
        }
      }
      .asLiveData()
  }

  /**
   * Local liked-comment store, read both when cells are mapped and as a public stream.
   */
  val likedComments = getLocalLikedCommentsUseCase.observe()

  private fun deleteComment(commentId: Int?) {
    // The same OnActionLoading instance is passed to showProgress and dismissLoading so both refer
    // to the same loading state.
    val type = OnActionLoading(true)
    viewModelScope.launch {
      showProgress(type)
      val deleteResponse = deleteCommentUseCase.deleteComment(commentId)
      // Statuses other than SUCCESS and ERROR send nothing, but loading is still dismissed below.
      when (deleteResponse.status) {
        Status.SUCCESS -> {
          // LoadingFinished is sent before the message, so the screen receives the finish signal
          // first.
          commands.send(LoadingFinished)
          commands.send(
            SendMessage(resourceHelper.getString(R.string.msg_comment_deleted))
          )
        }
        Status.ERROR -> {
          // 409 is treated as the comment already being gone; every other error code gets the
          // generic unknown-error text.
          if (deleteResponse.errorCode == 409) {
            commands.send(
              SendMessage(resourceHelper.getString(R.string.msg_comment_already_deleted))
            )
          } else {
            commands.send(
              SendMessage(resourceHelper.getString(R.string.err_unknown))
            )
          }
        }
        else -> {
        }
      }
      dismissLoading(type)
    }
  }

  /**
   * The two helpers below only change the local liked list, never the server.
   */
  private fun onAddLikedComment(commentId: Int?) {
    commentRepository.addLikedComment(commentId)
  }

  private fun onRemoveLikedComment(commentId: Int?) {
    commentRepository.removeLikedComment(commentId)
  }

  fun likeComment(commentId: Int?) {
    launchInBackground {
      // runSuspendCatching wraps the call, so a failure comes back as a status to check.
      val likeType = runSuspendCatching {
        likeCommentUseCase(commentId)
      }
      when (likeType.status) {
        Status.SUCCESS -> onAddLikedComment(commentId)
        else -> {
          // A 409 conflict keeps the local like
          if (likeType.errorCode != 409)
            onRemoveLikedComment(commentId)
        }
      }
    }
  }

  /**
   * On any failure the local like is put back, so a failed unlike leaves the comment marked as
   * liked.
   */
  fun unlikeComment(commentId: Int?) {
    launchInBackground {
      val unlikeType = runSuspendCatching {
        unlikeCommentUseCase(commentId)
      }
      when (unlikeType.status) {
        Status.SUCCESS -> onRemoveLikedComment(commentId)
        else -> onAddLikedComment(commentId)
      }
    }
  }

  /**
   * Events sent from cell callbacks through commands. Ids are nullable because the like, unlike and
   * delete calls take Int?.
   */
  sealed class UserCommentsEvent {
    object LoadingFinished : UserCommentsEvent()
    data class LikeCommentClicked(val commentId: Int?) : UserCommentsEvent()
    data class UnlikeCommentClicked(val commentId: Int?) : UserCommentsEvent()
    data class RepliesClicked(val traktComment: TraktComment) : UserCommentsEvent()
    data class ParentCommentClicked(val commentId: Int?) : UserCommentsEvent()
    /**
     * Carries the three values from the cell's share callback, in the same order.
     */
    data class ShareClicked(val title: String?, val comment: String?, val url: String?) :
      UserCommentsEvent()

    /**
     * Carries both outcome texts from delete and error text from a cell's callErrorMessage
     * callback.
     */
    data class SendMessage(val message: String) : UserCommentsEvent()
  }
}
