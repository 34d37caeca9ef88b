package app.user.repo

import app.ads.AuthRepository
import app.base.BaseViewModel
import com.qualalin.filmograph.db.entity.UserEntity

class UserProvider(
    private val repository: AuthRepository,
) : BaseViewModel() {
    /**
     * Each call goes to repository.loadUser(); nothing is cached here.
     */
    fun getUser(): UserEntity {
        return repository.loadUser()
    }
}
