/*
 * Adds, lists and removes the user's ratings, using the same AddToListRequest and
 * RemoveFromListRequest body types as the list calls.
 */
package com.qualalin.filmograph.api.entryApi

import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.ratedList.TraktRated
import com.qualalin.filmograph.model.removeFromList.RemoveFromListRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RatingApi {
    @POST("sync/ratings")
    suspend fun addEntries(
        @Body addToListRequest: AddToListRequest
    ): Response<Any>

    @GET("sync/ratings/{type}?extended=full")
    suspend fun getEntries(
        @Path("type") type: String
    ): Response<List<TraktRated>>

    /**
     * Removal is a POST to sync/ratings/remove with the entries in the body, not a DELETE.
     */
    @POST("sync/ratings/remove")
    suspend fun removeEntries(
        @Body removeFromListRequest: RemoveFromListRequest
    ): Response<Any>
}
