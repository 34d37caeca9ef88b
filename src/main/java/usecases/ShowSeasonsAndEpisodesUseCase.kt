package usecases

import app.ads.SeasonRepository
import app.base.UseCase
import javax.inject.Inject

class ShowSeasonsAndEpisodesUseCase @Inject constructor(
    private val seasonRepository: SeasonRepository
) : UseCase() {

    /**
     * The seasons of a show with their episodes; specials (season 0) are left out.
     */
    suspend operator fun invoke(traktId: Int?, tmdbId: Int?) = seasonRepository.fetchSeasons(traktId, tmdbId)
}
