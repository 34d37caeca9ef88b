package comments

import app.ads.CommentRepository
import app.base.BaseUseCase
import javax.inject.Inject

class CommentFetcher @Inject constructor(private val commentRepo: CommentRepository) : BaseUseCase() {

    /**
     * A null id reaches the repository as the text "null" and is not rejected.
     */
    suspend fun deleteComment(id: Int?) = commentRepo.deleteComment(id.toString())
}
