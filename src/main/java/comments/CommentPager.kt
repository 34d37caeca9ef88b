/*
 * Builds a Paging 3 Pager that streams comments for one query and sort in pages of ten, without
 * placeholders.
 */
package comments

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.base.UseCase
import com.qualalin.filmograph.api.TraktAuthApi
import com.qualalin.filmograph.model.comment.CommentWithContent
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import app.mapper.TraktEpisodeToEpisode
import app.mapper.TraktSeasonToSeason
import javax.inject.Inject

class CommentPager @Inject constructor(
    private val traktAuthApi: TraktAuthApi,
    private val showMapper: ShowMapper,
    private val movieMapper: MovieMapper,
    private val seasonMapper: TraktSeasonToSeason,
    private val episodeMapper: TraktEpisodeToEpisode
) : UseCase() {

    fun createPager(query: String?, sort: String?): Pager<Int, CommentWithContent> {
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            initialKey = null,
            pagingSourceFactory = {
                CommentLoader(
                    traktAuthApi = traktAuthApi,
                    showMapper = showMapper,
                    movieMapper = movieMapper,
                    seasonMapper = seasonMapper,
                    episodeMapper = episodeMapper,
                    query = query,
                    sort = sort
                )
            }
        )
    }
}
