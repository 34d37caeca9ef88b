package usecase

import com.qualalin.filmograph.api.TraktAuthApi
import app.base.BaseUseCase
import javax.inject.Inject

class UnlikeCommentUseCase @Inject constructor(
    private val traktAuthApi: TraktAuthApi
) : BaseUseCase() {

    suspend operator fun invoke(commentId: Int?) = traktAuthApi.unlikeComment(commentId.toString())
}
