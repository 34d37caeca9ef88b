package app.usecase

import app.ads.UserProfileLoader
import app.base.UseCase
import app.mapper.MovieMapper
import core.result.mapData
import javax.inject.Inject

class MovieLoader @Inject constructor(
    private val repository: UserProfileLoader,
    private val movieMapper: MovieMapper
) : UseCase() {

    /**
     * The loaded movie is passed through movieMapper via mapData, with no further filtering.
     */
    suspend operator fun invoke(id: String) =
        repository.loadMovie(id).mapData(movieMapper)
}
