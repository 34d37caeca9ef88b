package app.comment

import androidx.lifecycle.MutableLiveData
import com.qualalin.filmograph.model.comment.TraktComment
import com.qualalin.filmograph.utils.recyclerview.SelectableItem

/**
 * The cell model of a comment in a film's, season's or episode's comments (item_comment): the
 * comment with its like state; clicks are handed to the callbacks the comments screen passes.
 */
class CommentViewModel(
    val comment: TraktComment,
    isLiked: Boolean,
    private val onLikeClick: (Int?) -> Unit,
    private val onUnlikeClick: (Int?) -> Unit,
    private val onCommentClick: (TraktComment) -> Unit,
    private val onShareClick: (String?, String?, String?) -> Unit
) : SelectableItem {

    val liked = MutableLiveData(isLiked)

    /** Setting it also updates [liked], which the cell observes. */
    var isLiked: Boolean = isLiked
        set(value) {
            field = value
            liked.value = value
        }

    val count = MutableLiveData(comment.likes)

    val isSpoiler: Boolean
        get() = comment.spoiler == true

    val visibilityLabel: String?
        get() = comment.createdAtText

    val visibilityText: String?
        get() = comment.replies?.toString()

    override fun getId(): Any? = comment.id

    /** Likes the comment, or unlikes it when it is already liked. */
    fun onLikeClick() {
        if (isLiked) onUnlikeClick.invoke(comment.id) else onLikeClick.invoke(comment.id)
    }

    fun onReplyClick() = onCommentClick.invoke(comment)

    fun onSpoilerClick() = onCommentClick.invoke(comment)

    fun onRatingChange() = onShareClick.invoke(comment.user?.username, comment.comment, comment.commentUrl)
}
