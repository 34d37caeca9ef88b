package com.qualalin.filmograph.ui.login

import android.content.Intent
import android.webkit.WebView
import com.google.gson.JsonElement
import com.qualalin.filmograph.R
import com.qualalin.filmograph.idleUntil
import com.qualalin.filmograph.trakt
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.FilmServicesStub
import java.net.URI
import java.net.URL

/** LoginActivity, started as the drawer's header and the lists screen start it. */
fun startLogin(): LoginActivity = RuntimeEnvironment.getApplication().let { app ->
    Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
}

private val LoginActivity.browser: WebView get() = findViewById(R.id.wv_browser)!!

/** The page the sign-in's browser was told to load. */
fun LoginActivity.page(): String = idleUntil { shadowOf(browser).lastLoadedUrl }

/** The browser goes to [url]: Robolectric's WebView loads no page, so its client is told the page starts, as the WebView tells it. */
fun LoginActivity.browse(url: String) {
    browser.loadUrl(url)
    shadowOf(browser).webViewClient.onPageStarted(browser, url, null)
}

/** The user taps Approve on TMDB's page: the browser's request approves the token, and the browser is on the link's address. */
fun LoginActivity.approve() {
    val link = URI(page()).resolve(Regex("href=\"([^\"]+)\"").find(URL(page()).readText())!!.groupValues[1]).toString()
    URL(link).readText()
    browse(link)
}

/** Signs the stand-in's user in through LoginActivity; gives the v4 account id and access token it stored. */
fun signIn(): Pair<String, String> {
    val login = startLogin().apply { approve() }
    idleUntil { login.isFinishing.takeIf { it } }
    return runBlocking { login.userRepo.getCurrentUser().await() }!!.accountId!! to login.prefRepo.accessToken
}

/** A call to the stand-in's TMDB v4 API with [token], as another client of the same account would make it. */
fun FilmServicesStub.tmdb4(path: String, token: String, method: String = "GET", body: String? = null): JsonElement =
    trakt(method, "4/$path", body, token)
