/*
 * Forwards a show id to the repository's summary fetch and returns that result with no mapping.
 */
package app.usecase

import app.ads.PersonCreditsRepository
import app.base.UseCase
import javax.inject.Inject

class SeriesLoader @Inject constructor(
    private val repository: PersonCreditsRepository
) : UseCase() {

    suspend operator fun invoke(showId: String) = repository.fetchSummary(showId)
}
