package app.ads

import app.ads.DataLayer.Companion.await
import app.ads.DataLayer.Companion.io
import com.qualalin.filmograph.core.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecase.DeleteLocalUserUseCase
import usecase.GetUserInfoUseCase
import usecase.LoginUseCase
import usecase.RevokeTokenUseCase

/** Sign-in and sign-out through the use cases MainViewModel and AccountViewModel call. */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private val data = DataLayer()

    @After
    fun close() = data.close()

    @Test
    fun signInStoresTokenAndUserAndAUsedCodeIsRefused() {
        val user = data.signIn("code-1")
        assertEquals("sean", user.userName)
        assertEquals("Sean Rider", user.name)
        assertEquals("/avatars/sean.jpg", user.avatar)
        assertEquals(32, data.prefs.getAccessToken()?.length)

        // The stand-in takes each code once, as Trakt does: the failed call reaches the Resource error.
        val again = io { LoginUseCase(data.auth)("code-1") }
        assertEquals(Status.ERROR, again.status)
        assertEquals(401, again.errorCode)
    }

    @Test
    fun signOutRevokesTheTokenAndClearsTheUser() {
        data.signIn()
        assertEquals(Status.SUCCESS, io { RevokeTokenUseCase(data.auth)() }.status)
        // The token is dead on the stand-in before the local data goes.
        assertEquals(401, io { GetUserInfoUseCase(data.auth)() }.errorCode)

        DeleteLocalUserUseCase(data.auth)()
        assertEquals("", data.prefs.getAccessToken())
        await { if (data.auth.loadUser() == null) true else null }
        assertNull(data.auth.loadUser())
    }
}
