package com.qualalin.filmograph

import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import stub.FilmServicesStub

/**
 * Starts the services stand-in, points the program's service addresses at it and starts Firebase
 * as the manifest's provider does, so MainActivity can start. Stop the stand-in after the test.
 */
fun startStandIn(): FilmServicesStub = FilmServicesStub().start().also { stub ->
    listOf("trakt" to "", "tmdb" to "3/", "omdb" to "", "tmdb.images" to "images/").forEach { (name, path) ->
        System.setProperty("filmograph.$name.url", stub.url + path)
    }
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.qualalin.filmograph.firebaseinitprovider")
}
