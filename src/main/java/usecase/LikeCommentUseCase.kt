package usecase

import com.qualalin.filmograph.api.TraktAuthApi
import app.base.BaseUseCase
import javax.inject.Inject

class LikeCommentUseCase @Inject constructor(
    private val traktAuthApi: TraktAuthApi
) : BaseUseCase() {

    /**
     * Returns the raw response, so callers read the HTTP code (409: already liked).
     */
    suspend operator fun invoke(commentId: Int?) = traktAuthApi.likeComment(commentId.toString())
}
