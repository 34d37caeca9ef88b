package usecase

import app.ads.AppPreferences
import app.base.UseCase
import javax.inject.Inject

class SaveTokenUseCase @Inject constructor(
    private val prefRepo: AppPreferences
) : UseCase() {

    /**
     * Stores the token that the signed-in calls send; a null token is stored as null.
     */
    operator fun invoke(token: String?) = prefRepo.setAccessToken(token)
}
