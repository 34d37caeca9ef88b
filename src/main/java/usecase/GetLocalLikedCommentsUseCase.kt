package usecase

import app.ads.CommentRepository
import app.base.BaseUseCase
import javax.inject.Inject

class GetLocalLikedCommentsUseCase @Inject constructor(
    private val repository: CommentRepository
) : BaseUseCase() {

    fun observe() = repository.observeLikedComments()
}
