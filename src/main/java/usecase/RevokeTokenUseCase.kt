package usecase

import app.ads.AuthRepository
import app.base.BaseUseCase
import javax.inject.Inject

class RevokeTokenUseCase @Inject constructor(
    private val repository: AuthRepository
) : BaseUseCase() {

    suspend operator fun invoke() = repository.revokeToken()
}
