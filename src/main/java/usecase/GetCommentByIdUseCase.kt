package usecase

import app.ads.CommentRepository
import app.base.BaseUseCase
import javax.inject.Inject

class GetCommentByIdUseCase @Inject constructor(
    private val repository: CommentRepository
) : BaseUseCase() {

    suspend fun fetch(id: Int?) = repository.fetchCommentById(id)
}
