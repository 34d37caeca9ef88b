package com.qualalin.filmograph.api

import com.qualalin.filmograph.model.omdbDetail.OmdbDetail
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Response as ApiResponse

/**
 * The "/" path resolves from the host root, dropping any path in the base URL.
 */
interface OmdbApi {

    // Get movie / show details by IMDb id
    @GET("/")
    suspend fun getOmdbDetail(@Query("i") imdbId: String): ApiResponse<OmdbDetail>

}
