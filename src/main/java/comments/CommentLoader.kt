/*
 * Loads one page of comments from the Trakt API and turns each one into a CommentWithContent. The
 * network call runs on the IO dispatcher, and its result carries either the raw comments or the
 * failure. On success, each comment's show, movie, season and episode go through their mappers.
 * The same result then carries the mapped list. Query and sort are fixed for each loader instance.
 */
package comments

import app.data.DataSource
import com.qualalin.filmograph.api.TraktAuthApi
import com.qualalin.filmograph.model.comment.CommentWithContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import app.mapper.TraktEpisodeToEpisode
import app.mapper.TraktSeasonToSeason
import core.result.Resource
import core.result.withData
import app.coroutine.runSuspendCatching

class CommentLoader(
    private val traktAuthApi: TraktAuthApi,
    private val showMapper: ShowMapper,
    private val movieMapper: MovieMapper,
    private val seasonMapper: TraktSeasonToSeason,
    private val episodeMapper: TraktEpisodeToEpisode,
    private val query: String?,
    private val sort: String?
) : DataSource<CommentWithContent>() {

    override suspend fun fetchPage(page: Int): Resource<List<CommentWithContent>> {
        // Execute on IO and wrap the call in runSuspendCatching
        val result = withContext(Dispatchers.IO) {
            runSuspendCatching {
                traktAuthApi.getComments(
                    query = query!!,
                    sort = sort!!,
                    page = page
                )
            }
        }
        // If the call failed or gave no data, the result is returned with null data and no mapping
        // runs.
        val comments = result.data ?: return result.withData(null)

        val commentWithContent = comments.map { comment ->
            val show = comment.show
            val movie = comment.movie
            val label = comment.type

            val showE = showMapper.map(show)
            val movieE = movieMapper.map(movie)
            // Season and episode mapping take their ids only from the comment's show, so they get
            // null ids when the comment has no show.
            val tmdbId = show?.ids?.tmdb
            val traktId = show?.ids?.trakt
            val seasonE = seasonMapper.mapSeason(comment.season, traktId, tmdbId)
            val episodeE = episodeMapper.mapEpisodeDetails(traktId, tmdbId, comment.episode)

            // The type label, comment body and list are copied unchanged. Only the content fields
            // go through mappers.
            CommentWithContent(
                type = label,
                comment = comment.comment,
                movie = movieE,
                show = showE,
                season = seasonE,
                episode = episodeE,
                list = comment.list
            )
        }

        return result.withData(commentWithContent)
    }
}
