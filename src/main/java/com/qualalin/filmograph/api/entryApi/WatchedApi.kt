/*
 * Adds, lists and removes watched entries through three suspend Retrofit calls.
 */
package com.qualalin.filmograph.api.entryApi

import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.removeFromList.RemoveFromListRequest
import com.qualalin.filmograph.model.watchedResponse.TraktWatched

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WatchedApi {
    /**
     * Writes go to sync/history and sync/history/remove, while getEntries reads sync/watched, so
     * adding and reading use different paths.
     */
    @POST("sync/history")
    suspend fun addEntries(
        @Body addToCustomToListReq: AddToListRequest
    ): Response<Any>

    @GET("sync/watched/{type}?extended=full")
    suspend fun getEntries(
        @Path("type") type: String
    ): Response<List<TraktWatched>>

    @POST("sync/history/remove")
    suspend fun removeEntries(
        @Body removeFromListRequest: RemoveFromListRequest
    ): Response<Any>
}
