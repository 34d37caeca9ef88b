/*
 * Maps a users/settings response to a UserEntity and saves it through AuthRepository. Every field
 * is read through safe calls, so a missing user or missing nested part leaves that field null
 * instead of failing. The slug becomes the entity's id.
 */
package usecase

import app.ads.AuthRepository
import app.base.UseCase
import com.qualalin.filmograph.db.entity.UserEntity
import com.qualalin.filmograph.model.login.UserInfoResponse
import javax.inject.Inject

class InsertUserInfoUseCase @Inject constructor(
    private val repository: AuthRepository
) : UseCase() {

    /**
     * Stores the signed-in user of users/settings: its slug, user name, name and avatar.
     */
    operator fun invoke(userInfo: UserInfoResponse) = repository.saveUser(
        UserEntity(
            id = userInfo.user?.ids?.slug,
            userName = userInfo.user?.username,
            name = userInfo.user?.name,
            avatar = userInfo.user?.images?.avatar?.full
        )
    )
}
