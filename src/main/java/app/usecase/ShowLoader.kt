/*
 * Fetches a show by id from the repository and passes the fetched result through mapData with
 * showMapper before returning it.
 */
package app.usecase

import app.ads.SeasonRepository
import app.base.UseCase
import app.mapper.ShowMapper
import core.result.mapData
import javax.inject.Inject

class ShowLoader @Inject constructor(
    private val repository: SeasonRepository,
    private val showMapper: ShowMapper,
) : UseCase() {

    suspend operator fun invoke(itemId: String) =
        repository.fetchShow(itemId).mapData(showMapper)
}
