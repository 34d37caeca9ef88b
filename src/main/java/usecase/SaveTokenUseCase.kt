package usecase

import app.ads.AppPreferences
import app.base.BaseUseCase
import javax.inject.Inject

class SaveTokenUseCase @Inject constructor(
    private val prefRepo: AppPreferences
) : BaseUseCase() {

    /**
     * Stores the token that the signed-in calls send; a null token is stored as null.
     */
    operator fun invoke(token: String?) = prefRepo.setAccessToken(token)
}
