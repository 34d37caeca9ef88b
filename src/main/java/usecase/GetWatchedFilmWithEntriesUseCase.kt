package usecase

import app.ads.WatchedRepository
import app.base.BaseUseCase
import javax.inject.Inject

class GetWatchedFilmWithEntriesUseCase @Inject constructor(
    private val repository: WatchedRepository
) : BaseUseCase() {

    fun execute() = repository.observeAllEntries()
}
