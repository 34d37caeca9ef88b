/*
 * Fetches one page of Trakt search results, using the filter values held in a FilterItem, for a
 * paging DataSource. fetchPage switches to the IO dispatcher and sends every filter field and the
 * page number to the search endpoint inside runSuspendCatching. It then turns each hit into a
 * BaseSearchModel by running its show, movie and episode parts through the injected mappers. The
 * person part is passed through unmapped.
 */
package app.cyroro

import app.coroutine.runSuspendCatching
import app.data.DataSource
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import app.mapper.TraktEpisodeToEpisode
import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.search.BaseSearchModel
import core.result.Resource
import core.result.withData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * filterItem is read again on every fetchPage call, not captured once, so each page uses whatever
 * values it holds at that moment.
 */
class TraktSearchLoader(
    private val api: TraktApi,
    private val showMapper: ShowMapper,
    private val movieMapper: MovieMapper,
    private val episodeMapper: TraktEpisodeToEpisode,
    private val filterItem: FilterItem
) : DataSource<BaseSearchModel>() {

    /**
     * page is forwarded unchanged as currentPage. If response.data is null, the safe-call map
     * gives null, and that null is what is handed to withData.
     */
    override suspend fun fetchPage(page: Int): Resource<List<BaseSearchModel>> = withContext(Dispatchers.IO) {
        val response = runSuspendCatching {
            // Filter values are passed by position, so their order must match the parameter order
            // of searchWithFilters. The episode mapper gets its parent show ids from traktShow,
            // and those ids are null when a hit carries no show.
            api.searchWithFilters(
                filterItem.getRequestValue(FilterFieldType.TRAKT_TYPE),
                filterItem.getRequestValue(FilterFieldType.QUERY),
                filterItem.getRequestValue(FilterFieldType.YEAR),
                filterItem.getRequestValue(FilterFieldType.GENRE),
                filterItem.getRequestValue(FilterFieldType.RATING),
                filterItem.getRequestValue(FilterFieldType.NETWORK),
                filterItem.getRequestValue(FilterFieldType.SHOW_STATUS),
                filterItem.getRequestValue(FilterFieldType.STUDIO),
                filterItem.getRequestValue(FilterFieldType.LANGUAGE),
                filterItem.getRequestValue(FilterFieldType.COUNTRY),
                filterItem.getRequestValue(FilterFieldType.DURATION),
                currentPage = page
            )
        }

        // Each search hit is mapped show first, then movie, then episode.
        response.withData(response.data?.map { item ->
            BaseSearchModel(
                type = item.type.orEmpty(),
                show = showMapper.map(item.traktShow),
                movie = movieMapper.map(item.traktMovie),
                episode = episodeMapper.mapEpisodeDetails(
                    parentTraktShowId = item.traktShow?.ids?.trakt,
                    parentTmdbShowId = item.traktShow?.ids?.tmdb,
                    traktEpisode = item.traktEpisode
                ),
                person = item.traktPerson
            )
        })
    }

}
