package app.usecase

import app.ads.SeasonRepository
import app.base.BaseUseCase
import app.mapper.ShowMapper
import core.result.mapData

class ShowLoader constructor(
    private val repository: SeasonRepository,
    private val showMapper: ShowMapper,
) : BaseUseCase() {

    /**
     * The show fetched for itemId is passed through showMapper via mapData, without other changes.
     */
    suspend operator fun invoke(itemId: String) =
        repository.fetchShow(itemId).mapData(showMapper)
}
