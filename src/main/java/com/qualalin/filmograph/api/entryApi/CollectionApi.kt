/*
 * Adds, lists and removes entries of the user's collection: adding and removing POST a request
 * body, while listing fetches one type at a time with full details.
 */
package com.qualalin.filmograph.api.entryApi

import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.collectionResponse.TraktCollection
import com.qualalin.filmograph.model.removeFromList.RemoveFromListRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CollectionApi {
    @POST("sync/collection")
    suspend fun addEntries(
        @Body addToCustomToListReq: AddToListRequest
    ): Response<Any>

    /**
     * A type value t yields sync/collection/t?extended=full.
     */
    @GET("sync/collection/{type}?extended=full")
    suspend fun getEntries(
        @Path("type") type: String
    ): Response<List<TraktCollection>>

    @POST("sync/collection/remove")
    suspend fun removeEntries(
        @Body removeFromListRequest: RemoveFromListRequest
    ): Response<Any>
}
