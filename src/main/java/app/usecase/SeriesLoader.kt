package app.usecase

import app.ads.PersonCreditsRepository
import app.base.BaseUseCase

class SeriesLoader constructor(
    private val repository: PersonCreditsRepository
) : BaseUseCase() {

    /**
     * Returns the repository's summary for showId as is, with no mapping applied.
     */
    suspend operator fun invoke(showId: String) = repository.fetchSummary(showId)
}
