/*
 * Deletes a comment through the repository, sending the numeric id as text.
 */
package comments

import app.ads.CommentRepository
import app.base.UseCase
import javax.inject.Inject

class CommentFetcher @Inject constructor(private val commentRepo: CommentRepository) : UseCase() {

    suspend fun deleteComment(id: Int?) = commentRepo.deleteComment(id.toString())
}
