package app.usecase

import app.ads.ItemRepository
import app.base.BaseUseCase
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import app.mapper.TraktEpisodeToEpisode
import com.qualalin.filmograph.model.search.BaseSearchModel
import core.result.Resource

class SearchResultMapper constructor(
    private val repository: ItemRepository,
    private val showMapper: ShowMapper,
    private val movieMapper: MovieMapper,
    private val episodeMapper: TraktEpisodeToEpisode
) : BaseUseCase() {

    suspend operator fun invoke(
        url: String,
        ntoken: String
    ): Resource<BaseSearchModel?> {
        // Each hit's episode is built from its show's tmdb and trakt ids, which are null when the
        // hit carries no show.
        val resource = repository.loadListItems(url, ntoken)
        val status = resource.status
        // Every hit is mapped, but only the first one is returned
        val model = resource.data?.map { item ->
            BaseSearchModel(
                searchType = item.type.orEmpty(),
                show = showMapper.convert(item.traktShow),
                movie = movieMapper.convert(item.traktMovie),
                episode = episodeMapper.mapEpisodeDetails(
                    item.traktShow?.ids?.tmdb,
                    item.traktShow?.ids?.trakt,
                    item.traktEpisode
                ),
                person = item.traktPerson
            )
        }?.firstOrNull()
        // Status, message and code pass through unchanged; with no data or no hits the model is
        // null.
        return Resource(status, model, resource.message, resource.code)
    }
}
