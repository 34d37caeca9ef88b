/*
 * Returns WatchedRepository's observable of all watched entries unchanged, with no filtering or
 * mapping added.
 */
package usecase

import app.ads.WatchedRepository
import app.base.UseCase
import javax.inject.Inject

class GetWatchedFilmWithEntriesUseCase @Inject constructor(
    private val repository: WatchedRepository
) : UseCase() {

    fun execute() = repository.observeAllEntries()
}
