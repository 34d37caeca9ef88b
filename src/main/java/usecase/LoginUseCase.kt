package usecase

import app.ads.AuthRepository
import app.base.UseCase
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val repository: AuthRepository
) : UseCase() {

    /**
     * Exchanges the code of the sign-in redirect for an access token.
     */
    suspend operator fun invoke(code: String) = repository.fetchAccessToken(code)
}
