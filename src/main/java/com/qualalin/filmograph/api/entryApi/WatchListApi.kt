/*
 * Adds, lists and removes watchlist entries: both writes POST a request body, and the read fetches
 * one type per call with full details.
 */
package com.qualalin.filmograph.api.entryApi

import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.removeFromList.RemoveFromListRequest
import com.qualalin.filmograph.model.watchListResponse.TraktWatchlistItem

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WatchListApi {
    @POST("sync/watchlist")
    suspend fun addEntries(
        @Body addToCustomToListReq: AddToListRequest
    ): Response<Any>

    /**
     * Each response holds TraktWatchlistItem values for the single type named in the path.
     */
    @GET("sync/watchlist/{type}?extended=full")
    suspend fun getEntries(
        @Path("type") type: String
    ): Response<List<TraktWatchlistItem>>

    @POST("sync/watchlist/remove")
    suspend fun removeEntries(
        @Body removeFromListRequest: RemoveFromListRequest
    ): Response<Any>
}
