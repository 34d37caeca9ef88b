package usecase

import app.ads.AuthRepository
import app.base.UseCase
import javax.inject.Inject

class DeleteLocalUserUseCase @Inject constructor(
    private val repository: AuthRepository
) : UseCase() {

    /**
     * Clears the stored token and removes the stored user.
     */
    operator fun invoke() = repository.logout()
}
