package com.qualalin.filmograph.ui.login

import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.idleUntil
import com.qualalin.filmograph.trakt
import com.qualalin.filmograph.ui.main.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** LoginActivity: TMDB's v4 sign-in in its browser, against the stand-in's API and approval page. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val standIn = StandInRule()
    private val stub get() = standIn.stub

    @Test
    fun approvingTheRequestOnTmdbsPageSignsTheUserIn() {
        val login = startLogin()
        // The browser shows the approval page for the request token the stand-in gave.
        val page = login.page()
        assertTrue(page.startsWith(stub.url + "web/auth/access?request_token="))
        assertEquals(listOf("Filmograph", "Log in", page), login.window.decorView.texts())
        login.approve()
        idleUntil { login.isFinishing.takeIf { it } }
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast())
        val user = runBlocking { login.userRepo.getCurrentUser().await() }!!
        assertEquals(listOf("5c1d2f3e9b2c4a0008000001", 20011, "Sean Rider", "sean"), listOf(user.accountId, user.userId, user.name, user.userName))
        // The stored session and access token are the stand-in's for this user.
        assertEquals("sean", stub.trakt("GET", "3/account?api_key=k&session_id=${login.prefRepo.sessionId}").asJsonObject["username"].asString)
        assertEquals(0, stub.tmdb4("account/${user.accountId}/movie/rated", login.prefRepo.accessToken).asJsonObject["total_results"].asInt)
    }

    @Test
    fun aRequestTokenTheUserDidNotApproveIsRefused() {
        val login = startLogin()
        // The browser reaches the approval's address, but the stand-in never saw the user approve.
        login.browse(login.page().replace("auth/access?", "auth/access/approve?"))
        assertEquals("Something went wrong", idleUntil { ShadowToast.getTextOfLatestToast() })
        assertFalse(login.isFinishing)
        assertNull(runBlocking { login.userRepo.getCurrentUser().await() })
        assertEquals("", login.prefRepo.accessToken)
    }
}
