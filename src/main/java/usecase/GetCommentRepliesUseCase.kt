/*
 * Pages the replies of one comment from the Trakt API, ten per page with no placeholders. Call
 * create before pagingData, because each page source reads the stored id.
 */
package usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.base.UseCase
import app.coroutine.runSuspendCatching
import app.data.DataSource
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.model.comment.TraktComment
import javax.inject.Inject

class GetCommentRepliesUseCase @Inject constructor(
    private val traktApi: TraktApi
) : UseCase() {

    private var commentId: Int? = null

    /**
     * Sets the comment whose replies pagingData pages; a null id is sent as the text "null".
     */
    fun create(commentId: Int?) = apply { this.commentId = commentId }

    fun pagingData() = Pager(PagingConfig(pageSize = 10, enablePlaceholders = false)) {
        // The Pager calls this factory again on every refresh, so a later create call takes effect
        // at the next refresh of a flow that is already being collected.
        val id = commentId.toString()
        object : DataSource<TraktComment>() {
            override suspend fun fetchPage(page: Int) =
                runSuspendCatching { traktApi.getRepliesForComment(id, page) }
        }
    }.flow
}
