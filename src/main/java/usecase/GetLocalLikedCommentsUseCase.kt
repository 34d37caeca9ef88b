/*
 * Exposes CommentRepository's observable of the locally stored liked comments, unchanged, for
 * callers to observe.
 */
package usecase

import app.ads.CommentRepository
import app.base.UseCase
import javax.inject.Inject

class GetLocalLikedCommentsUseCase @Inject constructor(
    private val repository: CommentRepository
) : UseCase() {

    fun observe() = repository.observeLikedComments()
}
