/*
 * Loads one page of comments for a movie, show, season or episode by choosing a TraktApi call from
 * the type key in the comment arguments. Each call runs inside runSuspendCatching, and every
 * branch uses "newest" when no sort is set.
 */
package app.cyroro

import app.coroutine.runSuspendCatching
import app.data.DataSource
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.model.comment.CommentsArgs
import com.qualalin.filmograph.model.comment.TraktComment
import com.qualalin.filmograph.utils.TraktType
import core.result.Resource

class CommentsFetcher(
    private val traktApi: TraktApi,
    private val commentsArgs: CommentsArgs?
) : DataSource<TraktComment>() {
    override suspend fun fetchPage(page: Int): Resource<*> {

        return runSuspendCatching {
            // Matches on apiKey values. Season and episode calls are keyed by the show's id plus
            // numbers turned into strings. Any other or null type falls to the generic getComments
            // call, where a missing argument throws at the !! inside the catching block.
            when (commentsArgs?.traktType) {
                TraktType.Movie.apiKey, TraktType.Show.apiKey -> traktApi.getComments(
                    commentsArgs.traktType!!,
                    commentsArgs.traktId!!,
                    commentsArgs.sort ?: "newest",
                    page
                )

                TraktType.Season.apiKey -> traktApi.getSeasonComments(
                    commentsArgs.showTraktId!!,
                    commentsArgs.seasonNumber.toString(),
                    commentsArgs.sort ?: "newest",
                    page
                )

                TraktType.Episode.apiKey -> traktApi.getEpisodeComments(
                    commentsArgs.showTraktId!!,
                    commentsArgs.seasonNumber.toString(),
                    commentsArgs.episodeNumber.toString(),
                    commentsArgs.sort ?: "newest",
                    page
                )

                else -> traktApi.getComments(
                    commentsArgs?.traktType!!,
                    commentsArgs?.traktId!!,
                    commentsArgs?.sort ?: "newest",
                    page
                )
            }
        }
    }
}
