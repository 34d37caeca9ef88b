package usecase

import com.qualalin.filmograph.api.TraktAuthApi
import app.base.UseCase
import javax.inject.Inject

class LikeCommentUseCase @Inject constructor(
    private val traktAuthApi: TraktAuthApi
) : UseCase() {

    /**
     * Returns the raw response, so callers read the HTTP code (409: already liked).
     */
    suspend operator fun invoke(commentId: Int?) = traktAuthApi.likeComment(commentId.toString())
}
