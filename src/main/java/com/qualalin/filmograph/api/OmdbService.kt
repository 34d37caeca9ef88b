/*
 * Retrofit endpoint that looks up a movie by IMDb id at the service root; the apikey argument has
 * a default callers may override.
 */
package com.qualalin.filmograph.api

import com.qualalin.filmograph.model.omdb.OmdbInfoResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface OmdbService {
    @GET("/")
    fun getOmdbMovieInfo(@Query("i") imdbId: String, @Query("apikey") apikey: String = "YOUR_OMDB_API_KEY"): Call<OmdbInfoResponse>
}
