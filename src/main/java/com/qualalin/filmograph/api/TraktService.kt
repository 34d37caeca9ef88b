/*
 * Retrofit endpoint that fetches a movie summary, inserting the IMDb id string as the path
 * segment.
 */
package com.qualalin.filmograph.api

import com.qualalin.filmograph.model.movieSummary.MovieSummaryResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface TraktService {
    @GET("movies/{imdbId}")
    fun getMovieSummary(@Path("imdbId") imdbId: String): Call<MovieSummaryResponse>
}
