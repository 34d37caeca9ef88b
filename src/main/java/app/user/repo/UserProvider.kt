/*
 * Use case that returns the user loaded by the auth repository, or null if it returns none.
 */
package app.user.repo

import app.ads.AuthRepository
import app.base.UseCase
import com.qualalin.filmograph.db.entity.UserEntity
import javax.inject.Inject

class UserProvider @Inject constructor(
    private val repository: AuthRepository,
) : UseCase() {
    fun getUser(): UserEntity? {
        return repository.loadUser()
    }
}
