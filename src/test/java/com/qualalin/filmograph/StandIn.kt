package com.qualalin.filmograph

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.squareup.picasso.Picasso
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.FilmServicesStub
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider

/** Starts a services stand-in and serves the program from it ([serveTheProgram]). Stop it after the test. */
fun startStandIn(): FilmServicesStub = FilmServicesStub().start().serveTheProgram()

/** A test's stand-in ([startStandIn]), stopped after the test, with no purchase that the test recorded left behind. */
class StandInRule : ExternalResource() {
    lateinit var stub: FilmServicesStub

    override fun before() { stub = startStandIn() }

    override fun after() {
        stub.stop()
        BillingClient.purchasedSkus.clear()
    }
}

/**
 * Points the program's service addresses (and the older version's: TMDB v4 and site, Drive) at this
 * stand-in and starts Firebase as the manifest's provider does, so MainActivity can start.
 */
fun FilmServicesStub.serveTheProgram(): FilmServicesStub = apply {
    listOf("trakt" to "", "tmdb" to "3/", "omdb" to "", "tmdb.images" to "images/", "tmdb4" to "4/", "drive" to "",
        "tmdb.web" to "web/").forEach { (name, path) ->
        System.setProperty("filmograph.$name.url", url + path)
    }
    // Picasso keeps its singleton in a static; the older version's App sets its own, as in a new process.
    Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.qualalin.filmograph.firebaseinitprovider")
}

/** A call to the stand-in's Trakt API, as another client of the same account would make it. */
fun FilmServicesStub.trakt(method: String, path: String, body: String? = null, token: String? = null): JsonElement {
    val connection = URL(url + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("trakt-api-key", "test")
    connection.setRequestProperty("Content-Type", "application/json")
    token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
    body?.let { connection.doOutput = true; connection.outputStream.write(it.toByteArray()) }
    return JsonParser.parseString(connection.inputStream.reader().readText().ifEmpty { "null" })
}

/** Runs the main looper until [value] gives something, as the stand-in answers from other threads. */
fun <T : Any> idleUntil(value: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "the screen did not change" }
        Thread.sleep(10)
    }
}

/** What the older version's graph (App's DaggerApplicationComponent) gives its screens, by the provider's name there. */
@Suppress("UNCHECKED_CAST")
fun <T> oldGraph(provider: String): T = (RuntimeEnvironment.getApplication() as App).applicationComponent.let { graph ->
    (graph.javaClass.getDeclaredField(provider).apply { isAccessible = true }.get(graph) as Provider<*>).get() as T
}
