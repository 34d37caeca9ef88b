package com.qualalin.filmograph.api

import com.google.gson.JsonObject
import com.qualalin.filmograph.model.imageResponse.ImageResponse
import com.qualalin.filmograph.model.tmdbVideos.TmdbVideosResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response as ApiResponse

/**
 * Relative paths resolve under the base URL path, while paths starting with "/3/" replace it from
 * the host root, so both forms reach the same API only if the base URL ends in "/3/". Ids are
 * nullable, but Retrofit rejects a null path value with IllegalArgumentException.
 * getPersonImages2 returns the body itself, so an HTTP error is thrown rather than wrapped in
 * ApiResponse.
 */
interface TheMovieDbApi {

    // Get images for movie
    @GET("movie/{movie_id}/images")
    suspend fun getMovieImages2(
        @Path("movie_id") showId: Int?,
        @Query("include_image_language") langs: String = "en,null"
    ): ApiResponse<ImageResponse>

    // Get images for show
    @GET("tv/{show_id}/images")
    suspend fun getShowImages2(
        @Path("show_id") showId: Int?,
        @Query("include_image_language") langs: String = "en,null"
    ): ApiResponse<ImageResponse>

    // Get images for season
    @GET("/3/tv/{show_id}/season/{season}/images")
    suspend fun getSeasonImages2(
        @Path("show_id") showId: Int?,
        @Path("season") season: Int?,
        @Query("include_image_language") langs: String = "en,null"
    ): ApiResponse<ImageResponse>

    // Retrieve episode images
    @GET("/3/tv/{show_id}/season/{season}/episode/{episode}/images")
    suspend fun getEpisodeImages2(
        @Path("show_id") showId: Int?,
        @Path("season") season: Int?,
        @Path("episode") episode: Int?,
        @Query("include_image_language") langs: String = "en,null"
    ): ApiResponse<ImageResponse>

    // Get images for people
    @GET("/3/person/{person_id}/images")
    suspend fun getPersonImages2(
        @Path("person_id") person_id: Int?,
        @Query("include_image_language") langs: String = "en,null"
    ): ImageResponse

    // get watch providers
    @GET("/3/movie/{movie_id}/watch/providers")
    suspend fun getMovieProviders(@Path("movie_id") movieId: Int?): ApiResponse<JsonObject>

    // get watch providers
    @GET("/3/tv/{show_id}/watch/providers")
    suspend fun getShowProviders(@Path("show_id") showId: Int?): ApiResponse<JsonObject>

    // get movie videos
    @GET("/3/movie/{movie_id}/videos")
    suspend fun getMovieVideos(@Path("movie_id") movieId: Int?): ApiResponse<TmdbVideosResponse>

    // get show videos
    @GET("/3/tv/{show_id}/videos")
    suspend fun getShowVideos(@Path("show_id") showId: Int?): ApiResponse<TmdbVideosResponse>
}
