package comments

import base.BaseComments
import repository.CommentRepository

class CommentFetcher(private val commentRepo: CommentRepository) : BaseComments() {

    /**
     * A null id reaches the repository as the text "null" and is not rejected.
     */
    suspend fun fetchComments(id: Int?) = commentRepo.deleteComment(id.toString())
}
