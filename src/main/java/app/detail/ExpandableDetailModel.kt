package app.detail

import androidx.lifecycle.MutableLiveData
import com.qualalin.filmograph.model.comment.CommentWithContent
import com.qualalin.filmograph.model.comment.TraktComment
import com.qualalin.filmograph.utils.recyclerview.SelectableItem

/**
 * The cell model of one of the signed-in user's comments (item_user_comment): the comment with
 * the item it was made on and its like state; clicks are handed to the callbacks of My comments.
 */
class ExpandableDetailModel(
    val comment: CommentWithContent,
    isLiked: Boolean,
    private val likeClickListener: (Int?) -> Unit,
    private val unlikeClickListener: (Int?) -> Unit,
    private val repliesClickListener: (TraktComment) -> Unit,
    private val parentCommentClick: (Int?) -> Unit,
    private val callErrorMessage: (String) -> Unit,
    private val deleteCommentClick: (Int?) -> Unit,
    private val shareClickListener: (String?, String?, String?) -> Unit
) : SelectableItem {

    val likedState = MutableLiveData(isLiked)

    /** Setting it also updates [likedState]. */
    var isLiked: Boolean = isLiked
        set(value) {
            field = value
            likedState.value = value
        }

    val likeCount = MutableLiveData(comment.comment.likes)

    val isRepliesVisible: Boolean
        get() = (comment.comment.replies ?: 0) > 0

    val likeText: String
        get() = (comment.comment.likes ?: 0).toString()

    val repliesText: String
        get() = (comment.comment.replies ?: 0).toString()

    override fun getId(): Any? = comment.comment.id

    /** Likes the comment, or unlikes it when it is already liked. */
    fun onLikeClick() {
        val id = comment.comment.id
        if (isLiked) unlikeClickListener.invoke(id) else likeClickListener.invoke(id)
    }

    fun onRepliesClick() = repliesClickListener.invoke(comment.comment)

    /** A reply opens the comment it answers; a top-level comment opens its own thread. */
    fun onRepliesTitleClick() {
        if (comment.comment.isReply) parentCommentClick.invoke(comment.comment.parentId)
        else repliesClickListener.invoke(comment.comment)
    }

    fun onContentClick() = onRepliesTitleClick()

    fun onReplyClick() = deleteCommentClick.invoke(comment.comment.id)

    fun onUserClick() = shareClickListener.invoke(comment.title, comment.comment.comment, comment.comment.commentUrl)
}
