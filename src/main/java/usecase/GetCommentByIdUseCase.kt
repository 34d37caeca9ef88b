/*
 * Passes the id, null included, to CommentRepository.fetchCommentById and returns its result
 * unchanged.
 */
package usecase

import app.ads.CommentRepository
import app.base.UseCase
import javax.inject.Inject

class GetCommentByIdUseCase @Inject constructor(
    private val repository: CommentRepository
) : UseCase() {

    suspend fun fetch(id: Int?) = repository.fetchCommentById(id)
}
