package usecase

import app.ads.CommentRepository
import com.qualalin.filmograph.model.comment.PostComment
import app.base.UseCase
import javax.inject.Inject

class PostReplyUseCase @Inject constructor(
    private val repository: CommentRepository
) : UseCase() {

    /**
     * A null parent id is sent as the text "null", as the other comment calls do.
     */
    suspend operator fun invoke(commentId: Int?, reply: PostComment) =
        repository.postReply(commentId.toString(), reply)
}
