/*
 * Builds a paged flow of comments through CommentsFetcher, ten per page with no placeholders. Call
 * create first; without it, null parameters are passed on.
 */
package usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.base.UseCase
import app.cyroro.CommentsFetcher
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.model.comment.CommentsArgs
import javax.inject.Inject

class GetCommentsUseCase @Inject constructor(
    private val traktApi: TraktApi
) : UseCase() {

    private var parameters: CommentsArgs? = null

    /**
     * Sets the film, season or episode (and sort) whose comments pagingData pages.
     */
    fun create(parameters: CommentsArgs?) = apply { this.parameters = parameters }

    fun pagingData() = Pager(PagingConfig(pageSize = 10, enablePlaceholders = false)) {
        // The Pager reads parameters each time it creates a source, so a later create call takes
        // effect at the next refresh.
        CommentsFetcher(traktApi, parameters)
    }.flow
}
