/*
 * Removes the user's like from a comment through TraktAuthApi; a null id is sent as the text
 * "null".
 */
package usecase

import com.qualalin.filmograph.api.TraktAuthApi
import app.base.UseCase
import javax.inject.Inject

class UnlikeCommentUseCase @Inject constructor(
    private val traktAuthApi: TraktAuthApi
) : UseCase() {

    suspend operator fun invoke(commentId: Int?) = traktAuthApi.unlikeComment(commentId.toString())
}
