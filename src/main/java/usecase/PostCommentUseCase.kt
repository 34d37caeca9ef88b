package usecase

import app.ads.CommentRepository
import com.qualalin.filmograph.model.comment.PostComment
import app.base.BaseUseCase
import javax.inject.Inject

class PostCommentUseCase @Inject constructor(
    private val repository: CommentRepository
) : BaseUseCase() {

    suspend operator fun invoke(comment: PostComment) = repository.postComment(comment)
}
