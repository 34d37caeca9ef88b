/*
 * Declares the suspend HTTP calls that Retrofit turns into requests on the signed-in user's
 * account: profile settings, last activity times, custom lists and their items, comments, comment
 * likes and token revocation. Every call returns a Retrofit Response, so HTTP error statuses come
 * back as values that callers must check rather than as thrown exceptions. Path segments are
 * filled from @Path arguments, mostly a user name plus a list or comment id. Some calls hard-code
 * extended=full in the path string, while getListItems, getComments and getLikedComments pass
 * paging and detail options as @Query arguments.
 */
package com.qualalin.filmograph.api

import com.qualalin.filmograph.model.addToList.AddToCustomListResponse
import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.comment.PostComment
import com.qualalin.filmograph.model.comment.TraktComment
import com.qualalin.filmograph.model.comment.TraktCommentWithContent
import com.qualalin.filmograph.model.createCustomList.CreateCustomListRequest
import com.qualalin.filmograph.model.customList.CustomListItemModel
import com.qualalin.filmograph.model.customList.CustomListModel
import com.qualalin.filmograph.model.lastActivitiesResponse.LastActivitiesResponse
import com.qualalin.filmograph.model.likedComment.TraktLikedComment
import com.qualalin.filmograph.model.login.UserInfoResponse
import com.qualalin.filmograph.model.removeFromList.RemoveFromListRequest
import com.qualalin.filmograph.model.revokeToken.RevokeTokenRequest

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TraktAuthApi {

    /**
     * Takes no user argument: unlike the list and comment calls, its path names no user.
     */
    @GET("users/settings")
    suspend fun getUserInfo(): Response<UserInfoResponse>

    @GET("sync/last_activities")
    suspend fun getLastActivities(): Response<LastActivitiesResponse>

    /**
     * The Kotlin parameter is userId but it fills the {userName} segment, and extended=full is
     * fixed in the path, so every call asks for full details.
     */
    @GET("users/{userName}/lists?extended=full")
    suspend fun getUserCustomLists(@Path("userName") userId: String): Response<List<CustomListModel>>

    @GET("users/{userName}/lists/{listId}?extended=full")
    suspend fun getUserCustomList(
        @Path("userName") userId: String,
        @Path("listId") listId: String
    ): Response<CustomListModel>

    /**
     * Only page is required; page = 2 with the defaults yields
     * .../items?page=2&limit=10&extended=full.
     */
    @GET("users/{userName}/lists/{listId}/items")
    suspend fun getListItems(
        @Path("userName") userName: String,
        @Path("listId") listId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10,
        @Query("extended") extended: String = "full"
    ): Response<List<CustomListItemModel>>

    @POST("users/{userName}/lists")
    suspend fun createCustomList(
        @Path("userName") userName: String,
        @Body customListRequest: CreateCustomListRequest
    ): Response<CustomListModel>

    /**
     * Reuses CreateCustomListRequest as the PUT body, with the list picked by listId.
     */
    @PUT("users/{userName}/lists/{listId}")
    suspend fun updateCustomList(
        @Path("userName") userName: String,
        @Path("listId") listId: String,
        @Body customListRequest: CreateCustomListRequest
    ): Response<CustomListModel>

    /**
     * Returns the raw ResponseBody, so nothing in the reply is parsed.
     */
    @DELETE("users/{userName}/lists/{listId}")
    suspend fun deleteCustomList(
        @Path("userName") userName: String,
        @Path("listId") listId: String
    ): Response<ResponseBody>

    /**
     * Unlike the other list calls, listId is an Int?, and a null value makes Retrofit reject the
     * call with an IllegalArgumentException before any request is sent.
     */
    @POST("users/{userName}/lists/{listId}/items?extended=full")
    suspend fun addToCustomList(
        @Path("userName") userName: String,
        @Path("listId") listId: Int?,
        @Body addToCustomToListReq: AddToListRequest
    ): Response<AddToCustomListResponse>

    /**
     * Removal is a POST to .../items/remove that carries the items in the body, not a DELETE.
     */
    @POST("users/{userName}/lists/{listId}/items/remove")
    suspend fun removeFromList(
        @Path("userName") userId: String,
        @Path("listId") listId: String,
        @Body removeFromListRequest: RemoveFromListRequest
    ): Response<Any>

    @POST("comments")
    suspend fun postComment(
        @Body postComment: PostComment
    ): Response<TraktComment>

    /**
     * Because commentType has a default but is followed by sort, which has none, callers can only
     * skip commentType by naming sort. The defaults then ask for page 1 with 10 comments, replies
     * included.
     */
    @GET("users/{user_id}/comments/{comment_type}/{type}")
    suspend fun getComments(
        @Path("user_id") query: String,
        @Path("comment_type") commentType: String = "all",
        @Path("type") sort: String,
        @Query("include_replies") includeReplies: Boolean = true,
        @Query("extended") extendedInfo: String = "full",
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): Response<List<TraktCommentWithContent>>

    /**
     * Replies use the same PostComment body as postComment; only the path adds the parent comment
     * id.
     */
    @POST("comments/{commentId}/replies")
    suspend fun postReply(
        @Path("commentId") commentId: String,
        @Body postComment: PostComment
    ): Response<TraktComment>

    /**
     * extended defaults to null, which Retrofit leaves out of the query, so the defaults send only
     * page=1&limit=10.
     */
    @GET("users/{user_slug}/likes/comments")
    suspend fun getLikedComments(
        @Path("user_slug") userSlug: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
        @Query("extended") extended: String? = null
    ): Response<List<TraktLikedComment>>

    @DELETE("comments/{commentId}")
    suspend fun deleteComment(@Path("commentId") commentId: String): Response<Any>

    /**
     * Liking and unliking hit the same path and differ only in POST versus DELETE.
     */
    @POST("comments/{id}/like")
    suspend fun likeComment(@Path("id") commentId: String): Response<Any>

    @DELETE("comments/{id}/like")
    suspend fun unlikeComment(@Path("id") commentId: String): Response<Any>

    @POST("oauth/revoke")
    suspend fun revokeToken(@Body revokeTokenRequest: RevokeTokenRequest): Response<Any>
}
