/*
 * Declares the Retrofit endpoints for sessions, configuration lists, movie and person details,
 * movie lists, searches, account data and per-movie ratings. Each method only builds a Call;
 * nothing is sent until the caller executes or enqueues it. Path placeholders are filled from the
 * @Path arguments, and every @Query argument is appended to the URL. Some responses are decoded
 * directly into database entity types, so changing those entities also changes how these responses
 * are parsed.
 */
package com.qualalin.filmograph.api

import com.qualalin.filmograph.db.entities.CountryEntity
import com.qualalin.filmograph.db.entities.LanguageEntity
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.GeneralResponse
import com.qualalin.filmograph.model.createSession.CreateSessionReq
import com.qualalin.filmograph.model.createSession.CreateSessionResponse
import com.qualalin.filmograph.model.genreListResponse.GenreListResponse
import com.qualalin.filmograph.model.movieImageResponse.MovieImageResponse
import com.qualalin.filmograph.model.movieListResponse.MovieListResponse
import com.qualalin.filmograph.model.movieRating.MovieRatingReq
import com.qualalin.filmograph.model.movieUserState.MovieUserStateResponse
import com.qualalin.filmograph.model.movieVideoResponse.MovieVideoResponse
import com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse
import com.qualalin.filmograph.model.personListResponse.PersonListResponse
import com.qualalin.filmograph.model.personMovieResponse.PersonMovieResponse
import com.qualalin.filmograph.model.userResponse.UserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MovieService {
    /**
     * Converts the sent request body into a session; the reply is decoded into
     * CreateSessionResponse.
     */
    @POST("authentication/session/convert/4")
    fun createSessionId(@Body sessionReq: CreateSessionReq): Call<CreateSessionResponse>

    /**
     * The JSON array is decoded straight into CountryEntity objects, so the entity fields must
     * match the response keys.
     */
    @GET("configuration/countries")
    fun getCountries(): Call<List<CountryEntity>>

    @GET("configuration/languages")
    fun getLanguages(): Call<List<LanguageEntity>>

    @GET("genre/movie/list")
    fun getGenreList(@Query("language") lang: String?): Call<GenreListResponse>

    /**
     * The fixed append_to_response parameter is written into the path literal, and Retrofit adds
     * language after it. Videos, images and credits are therefore requested in the same call as
     * the details, all decoded into MovieEntity.
     */
    @GET("movie/{movieId}?append_to_response=videos,images,credits")
    fun getMovieDetail(@Path("movieId") id: Int, @Query("language") lang: String): Call<MovieEntity>

    @GET("movie/{movieId}/videos")
    fun getMovieVideos(@Path("movieId") id: Int): Call<MovieVideoResponse>

    @GET("movie/{movieId}/similar")
    fun getSimilarMovies(@Path("movieId") movieId: Int, @Query("language") lang: String, @Query("page") page: Int): Call<MovieListResponse>

    @GET("movie/{movieId}/images")
    fun getMovieImages(@Path("movieId") id: Int): Call<MovieImageResponse>

    /**
     * When a Kotlin caller omits releaseType, the default value is used and sent unchanged as
     * with_release_type.
     */
    @GET("movie/now_playing")
    fun getNowPlayingList(@Query("region") region: String, @Query("language") lang: String, @Query("page") page: Int, @Query("with_release_type") releaseType: String = "2|3"): Call<MovieListResponse>

    @GET("movie/upcoming")
    fun getUpcomingList(@Query("region") region: String, @Query("language") lang: String, @Query("page") page: Int, @Query("with_release_type") releaseType: String = "2|3"): Call<MovieListResponse>

    /**
     * All filters are required strings: the two dates bound the release range from both sides, and
     * genres is passed as a single string.
     */
    @GET("discover/movie")
    fun discoverMovie(@Query("language") lang: String, @Query("sort_by") sort: String, @Query("release_date.gte") startReleaseDate: String, @Query("release_date.lte") endReleaseDate: String, @Query("with_genres") genres: String, @Query("page") page: Int): Call<MovieListResponse>

    @GET("movie/popular")
    fun getPopularList(@Query("region") region: String, @Query("language") lang: String, @Query("page") page: Int): Call<MovieListResponse>

    /**
     * The method name aside, this requests the top_rated endpoint.
     */
    @GET("movie/top_rated")
    fun getMostVotedList(@Query("region") region: String, @Query("language") lang: String, @Query("page") page: Int): Call<MovieListResponse>

    /**
     * The user's state for the movie is scoped by a session id passed in the query string.
     */
    @GET("movie/{movie_id}/account_states")
    fun getMovieUserState(@Path("movie_id") movieId: Int, @Query("session_id") sessionId: String): Call<MovieUserStateResponse>

    /**
     * Shares its path with removeMovieRating: a POST with a rating body sets the rating, and a
     * DELETE without a body clears it.
     */
    @POST("movie/{movie_id}/rating")
    fun setMovieRating(@Path("movie_id") movieId: Int, @Query("session_id") sessionId: String, @Body movieRatingReq: MovieRatingReq): Call<GeneralResponse>

    @DELETE("movie/{movie_id}/rating")
    fun removeMovieRating(@Path("movie_id") movieId: Int, @Query("session_id") sessionId: String): Call<GeneralResponse>

    @GET("search/movie")
    fun searchMovie(@Query("language") lang: String, @Query("page") page: Int, @Query("query") query: String): Call<MovieListResponse>

    @GET("search/person")
    fun searchPerson(@Query("language") lang: String, @Query("page") page: Int, @Query("query") query: String): Call<PersonListResponse>

    @GET("account")
    fun getAccountDetail(@Query("session_id") sessionId: String): Call<UserResponse>

    /**
     * Unlike getMovieDetail, the comma separators in the append list are already percent-encoded
     * as %2C inside the path literal. A null lang omits the language parameter.
     */
    @GET("person/{personId}?append_to_response=images%2Cexternal_ids%2Cmovie_credits")
    fun getPersonDetail(@Path("personId") personId: Int, @Query("language") lang: String?): Call<PersonDetailResponse>

    /**
     * Returns only the person's movie credits; lang may be null, which drops it from the query.
     */
    @GET("person/{personId}/movie_credits")
    fun getPersonMovies(@Path("personId") id: Int, @Query("language") lang: String?): Call<PersonMovieResponse>
}
