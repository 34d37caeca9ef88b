/*
 * Declares the Retrofit service for a Trakt-style REST API, where each suspend method stands for
 * one HTTP request built from its annotations. Callers pass ids, slugs, page numbers and filters.
 * Retrofit puts them into the path and query string, and the configured converter turns the JSON
 * reply into the model types. Most methods return Response, so callers check the status and read
 * the body themselves. The two genre calls return the parsed body directly. The methods hold no
 * shared state and need no call order, and the token exchange is the only POST.
 */
package com.qualalin.filmograph.api

import retrofit2.Response

import com.qualalin.filmograph.model.Genre
import com.qualalin.filmograph.model.comment.TraktComment
import com.qualalin.filmograph.model.customList.CustomListItemModel
import com.qualalin.filmograph.model.customList.CustomListModel
import com.qualalin.filmograph.model.customList.User
import com.qualalin.filmograph.model.login.GetTokenRequest
import com.qualalin.filmograph.model.login.GetTokenResponse
import com.qualalin.filmograph.model.moviePeople.MoviePoepleResponse
import com.qualalin.filmograph.model.movies.MovieModel
import com.qualalin.filmograph.model.movies.TraktMovie
import com.qualalin.filmograph.model.person.Person
import com.qualalin.filmograph.model.personMovies.PersonMoviesResponse
import com.qualalin.filmograph.model.personShows.PersonShowsResponse
import com.qualalin.filmograph.model.search.TraktSearch
import com.qualalin.filmograph.model.season.TraktSeason
import com.qualalin.filmograph.model.shows.ShowModel
import com.qualalin.filmograph.model.shows.TraktShow
import com.qualalin.filmograph.model.traktRating.TraktRatingResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation from these annotations. Changing a path string or query name
 * changes the request sent, and the compiler does not check either.
 */
interface TraktApi {
    /**
     * The filter map is expanded into one query parameter per entry, and the default empty map
     * adds none. "page" and "extended" are appended as well, so page 2 with no filters gives
     * ?page=2&extended=full.
     */
    @GET("movies/popular")
    suspend fun popular(
        @QueryMap filter: Map<String, String> = mapOf(),
        @Query("page") page: Int,
        @Query("extended") extended: String = "full"
    ): Response<List<TraktMovie>>

    @GET("shows/popular")
    suspend fun getPopularShows(
        @QueryMap filter: Map<String, String> = mapOf(),
        @Query("page") page: Int,
        @Query("extended") extended: String = "full"
    ): Response<List<TraktShow>>

    @GET("movies/trending")
    suspend fun trending(
        @QueryMap filter: Map<String, String> = mapOf(),
        @Query("page") page: Int,
        @Query("extended") extended: String = "full"
    ): Response<List<MovieModel>>

    @GET("movies/collected/weekly")
    suspend fun mostCollected(
        @QueryMap filter: Map<String, String> = mapOf(),
        @Query("page") page: Int,
        @Query("extended") extended: String = "full"
    ): Response<List<MovieModel>>

    @GET("shows/trending")
    suspend fun getTrendingShows(
        @QueryMap filter: Map<String, String> = mapOf(),
        @Query("page") page: Int,
        @Query("extended") extended: String = "full"
    ): Response<List<ShowModel>>

    @GET("shows/watched/daily")
    suspend fun getMostWatchedShows(
        @QueryMap filter: Map<String, String> = mapOf(),
        @Query("page") page: Int,
        @Query("extended") extended: String = "full"
    ): Response<List<ShowModel>>

    @GET("shows/played")
    suspend fun getMostPlayedShows(
        @QueryMap filter: Map<String, String> = mapOf(),
        @Query("page") page: Int,
        @Query("extended") extended: String = "full"
    ): Response<List<ShowModel>>

    @GET("shows/collected/weekly")
    suspend fun getMostCollectedShows(
        @QueryMap filter: Map<String, String> = mapOf(),
        @Query("page") page: Int,
        @Query("extended") extended: String = "full"
    ): Response<List<ShowModel>>

    @GET("movies/played")
    suspend fun mostPlayed(
        @QueryMap filter: Map<String, String> = mapOf(),
        @Query("page") page: Int,
        @Query("extended") extended: String = "full"
    ): Response<List<MovieModel>>

    @GET("movies/watched")
    suspend fun mostWatched(
        @QueryMap filter: Map<String, String> = mapOf(),
        @Query("page") page: Int,
        @Query("extended") extended: String = "full"
    ): Response<List<MovieModel>>

    @GET("movies/{slugOrId}")
    suspend fun getMovieDetail(
        @Path("slugOrId") slugOrId: String,
        @Query("extended") extended: String = "full"
    ): Response<TraktMovie>

    /**
     * Unlike the other paths, this one starts with a slash. It therefore resolves from the host
     * root instead of under any path segment of the base URL.
     */
    @GET("/people/{slugOrId}")
    suspend fun getSummary(
        @Path("slugOrId") slugOrId: String,
        @Query("extended") extended: String = "full"
    ): Response<Person>

    /**
     * traktType becomes the first path segment, so one method covers several media kinds. For
     * example "movies" with id "tron-legacy-2010" requests movies/tron-legacy-2010/ratings.
     */
    @GET("{traktType}/{id}/ratings")
    suspend fun getTraktRating(
        @Path("traktType") traktType: String,
        @Path("id") id: String
    ): Response<TraktRatingResponse>

    @GET("shows/{show_id}")
    suspend fun getShow(
        @Path("show_id") id: String,
        @Query("extended") extended: String = "full"
    ): Response<TraktShow>

    /**
     * These return the body instead of a Response. For suspend functions, Retrofit then throws on
     * a non-2xx status rather than handing the error back, so callers must catch it.
     */
    @GET("genres/movies")
    suspend fun getMovieGenres(): List<Genre>

    @GET("genres/shows")
    suspend fun getShowGenres(): List<Genre>

    /**
     * The id is nullable here and in the related, seasons and show-people calls. Retrofit rejects
     * a null path value with an exception before any request is sent.
     */
    @GET("movies/{movie_id}/people")
    suspend fun getMoviePeople(
        @Path("movie_id") id: Int?,
        @Query("extended") extended: String = "full"
    ): Response<MoviePoepleResponse>

    @GET("movies/{movie_id}/related")
    suspend fun getMovies(
        @Path("movie_id") id: Int?,
        @Query("page") page: Int,
        @Query("extended") extended: String = "full"
    ): Response<List<TraktMovie>>

    @GET("shows/{show_id}/related")
    suspend fun getShows(
        @Path("show_id") id: Int?,
        @Query("page") page: Int,
        @Query("extended") extended: String = "full"
    ): Response<List<TraktShow>>

    @GET("shows/{show_id}/people")
    suspend fun getShowPeople(
        @Path("show_id") id: Int?,
        @Query("extended") extended: String = "full"
    ): Response<MoviePoepleResponse>

    @GET("people/{person_id}/movies")
    suspend fun getPersonMovies(
        @Path("person_id") id: String,
        @Query("extended") extended: String = "full"
    ): Response<PersonMoviesResponse>

    @GET("people/{person_id}/shows")
    suspend fun getPersonShows(
        @Path("person_id") id: String,
        @Query("extended") extended: String = "full"
    ): Response<PersonShowsResponse>

    /**
     * Two comma-separated extended levels are requested by default, so every season comes with its
     * episodes and full detail in one call.
     */
    @GET("shows/{show_id}/seasons")
    suspend fun getSeasons(
        @Path("show_id") id: Int?,
        @Query("extended") extended: String = "episodes,full"
    ): Response<List<TraktSeason>>

    /**
     * Every filter is a required non-null String, so callers must supply a value for each one. The
     * type path segment picks what is searched, and runtimes is fed from the duration argument.
     */
    @GET("search/{type}")
    suspend fun searchWithFilters(
        @Path("type") type: String,
        @Query("query") query: String,
        @Query("years") years: String,
        @Query("genres") genres: String,
        @Query("ratings") ratings: String,
        @Query("network_ids") networks: String,
        @Query("status") status: String,
        @Query("studios") studios: String,
        @Query("languages") languages: String,
        @Query("countries") countries: String,
        @Query("runtimes") duration: String,
        @Query("page") currentPage: Int,
        @Query("extended") extended: String = "full"
    ): Response<List<TraktSearch>>

    /**
     * This overload and the users/lists one share a name and are told apart by their parameter
     * types. A call with two strings and no page resolves here, and a call with an Int page
     * resolves to the user-list version.
     */
    @GET("search/{platform}/{slug}")
    suspend fun getListItems(
        @Path("platform") platform: String,
        @Path("slug") slug: String,
        @Query("extended") extended: String = "full"
    ): Response<List<TraktSearch>>

    /**
     * The three lists-containing calls differ only in the first path segment. None of them sends
     * extended, so the lists come back at the server's default detail level.
     */
    @GET("movies/{id}/lists/personal/popular")
    suspend fun getListsContaningMovie(
        @Path("id") traktId: String,
        @Query("page") page: Int
    ): Response<List<CustomListModel>>

    @GET("shows/{id}/lists/personal/popular")
    suspend fun getListsContaningShow(
        @Path("id") traktId: String,
        @Query("page") page: Int
    ): Response<List<CustomListModel>>

    @GET("people/{id}/lists/personal/popular")
    suspend fun getListsContaningPeople(
        @Path("id") traktId: String,
        @Query("page") page: Int
    ): Response<List<CustomListModel>>

    @GET("comments/{commentId}")
    suspend fun getCommentById(
        @Path("commentId") commentId: String
    ): Response<TraktComment>

    /**
     * limit defaults to 10 per page. Page 3 therefore asks for replies 21 to 30, if the server
     * counts pages from 1.
     */
    @GET("comments/{commentId}/replies")
    suspend fun getRepliesForComment(
        @Path("commentId") commentId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10
    ): Response<List<TraktComment>>

    /**
     * sort is a path segment, not a query parameter, and defaults to "newest". A show with id
     * "1390" yields shows/1390/comments/newest?page=1&limit=10.
     */
    @GET("{traktType}/{id}/comments/{sort}")
    suspend fun getComments(
        @Path("traktType") traktType: String,
        @Path("id") id: String,
        @Path("sort") sort: String = "newest",
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10
    ): Response<List<TraktComment>>

    /**
     * Same paging and sort rules as getComments, scoped to one season. The season number is passed
     * as a String and placed directly into the path.
     */
    @GET("shows/{showId}/seasons/{seasonNumber}/comments/{sort}")
    suspend fun getSeasonComments(
        @Path("showId") showId: String,
        @Path("seasonNumber") seasonNumber: String,
        @Path("sort") sort: String = "newest",
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10
    ): Response<List<TraktComment>>

    /**
     * Nests season and episode numbers in the path, so both must identify an existing episode of
     * the given show.
     */
    @GET("shows/{showId}/seasons/{seasonNumber}/episodes/{episodeNumber}/comments/{sort}")
    suspend fun getEpisodeComments(
        @Path("showId") showId: String,
        @Path("seasonNumber") seasonNumber: String,
        @Path("episodeNumber") episodeNumber: String,
        @Path("sort") sort: String = "newest",
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10
    ): Response<List<TraktComment>>

    /**
     * Pages through the items of one user's list, 10 per page by default, returning list-item
     * models instead of search results.
     */
    @GET("users/{userName}/lists/{listId}/items")
    suspend fun getListItems(
        @Path("userName") userName: String,
        @Path("listId") listId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10,
        @Query("extended") extended: String = "full"
    ): Response<List<CustomListItemModel>>

    /**
     * extended=full is fixed inside the URL template, so callers cannot change it. The Kotlin
     * parameter is named userId, but it fills the userName segment.
     */
    @GET("users/{userName}/lists?extended=full")
    suspend fun getUserCustomLists(
        @Path("userName") userId: String
    ): Response<List<CustomListModel>>

    /**
     * The user id or slug goes straight into the path, and full detail is requested by default.
     */
    @GET("users/{id}")
    suspend fun getUserProfile(
        @Path("id") id: String,
        @Query("extended") extended: String = "full"
    ): Response<User>

    /**
     * The request object is serialized by the configured converter into the POST body. The token
     * response is returned inside a Response so a failed exchange can be examined by status code.
     */
    @POST("oauth/token")
    suspend fun getAccessToken(@Body tokenRequest: GetTokenRequest): Response<GetTokenResponse>
}
