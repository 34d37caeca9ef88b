package app.usecase

import app.ads.UserProfileLoader
import app.base.BaseUseCase
import app.mapper.MovieMapper
import core.result.mapData

class MovieLoader constructor(
    private val repository: UserProfileLoader,
    private val movieMapper: MovieMapper
) : BaseUseCase() {

    /**
     * The loaded profile is passed through movieMapper via mapData, with no further filtering.
     */
    suspend operator fun invoke(id: String) =
        repository.loadProfile(id).mapData(movieMapper)
}
