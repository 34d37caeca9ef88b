package app.usecase

import app.ads.ItemRepository
import app.base.UseCase
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import app.mapper.TraktEpisodeToEpisode
import com.qualalin.filmograph.model.search.BaseSearchModel
import core.result.Resource
import javax.inject.Inject

class SearchResultMapper @Inject constructor(
    private val repository: ItemRepository,
    private val showMapper: ShowMapper,
    private val movieMapper: MovieMapper,
    private val episodeMapper: TraktEpisodeToEpisode
) : UseCase() {

    suspend operator fun invoke(
        url: String,
        ntoken: String
    ): Resource<BaseSearchModel?> {
        // Each hit's episode is built from its show's trakt and tmdb ids, which are null when the
        // hit carries no show.
        val resource = repository.loadListItems(url, ntoken)
        val status = resource.status
        // Every hit is mapped, but only the first one is returned
        val model = resource.data?.map { item ->
            BaseSearchModel(
                type = item.type.orEmpty(),
                show = showMapper.convert(item.traktShow),
                movie = movieMapper.convert(item.traktMovie),
                episode = episodeMapper.mapEpisodeDetails(
                    item.traktShow?.ids?.trakt,
                    item.traktShow?.ids?.tmdb,
                    item.traktEpisode
                ),
                person = item.traktPerson
            )
        }?.firstOrNull()
        // Status, message and code pass through unchanged; with no data or no hits the model is
        // null.
        return Resource(status, model, resource.message, resource.errorCode)
    }
}
