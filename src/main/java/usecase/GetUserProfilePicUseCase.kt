package usecase

import androidx.lifecycle.MutableLiveData
import app.ads.UserProfileLoader
import app.base.UseCase
import com.qualalin.filmograph.model.customList.User
import javax.inject.Inject

class GetUserProfilePicUseCase @Inject constructor(
    private val repository: UserProfileLoader
) : UseCase() {

    /**
     * Loads the user's profile and posts its avatar URL to store (the comment author's live value);
     * nothing is posted when the profile or its avatar is missing.
     */
    suspend fun load(username: String?, store: MutableLiveData<Any>?) {
        val profile = repository.loadProfile(username.toString()).data as User?
        profile?.images?.avatar?.full?.let { store?.postValue(it) }
    }
}
