/*
 * Revokes the signed-in user's access token through AuthRepository and returns its result
 * unchanged.
 */
package usecase

import app.ads.AuthRepository
import app.base.UseCase
import javax.inject.Inject

class RevokeTokenUseCase @Inject constructor(
    private val repository: AuthRepository
) : UseCase() {

    suspend operator fun invoke() = repository.revokeToken()
}
