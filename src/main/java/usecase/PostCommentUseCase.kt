/*
 * Passes a new comment unchanged to CommentRepository.postComment and returns whatever that call
 * returns.
 */
package usecase

import app.ads.CommentRepository
import com.qualalin.filmograph.model.comment.PostComment
import app.base.UseCase
import javax.inject.Inject

class PostCommentUseCase @Inject constructor(
    private val repository: CommentRepository
) : UseCase() {

    suspend operator fun invoke(comment: PostComment) = repository.postComment(comment)
}
