/*
 * Declares Retrofit endpoints for managing a user's custom lists and for reading the account's
 * lists and rated movies. Each method returns a Call that runs only when the caller executes or
 * enqueues it. None of these methods takes a session or API-key parameter, so any credentials must
 * come from how the Retrofit client is configured.
 */
package com.qualalin.filmograph.api

import com.qualalin.filmograph.model.GeneralResponse
import com.qualalin.filmograph.model.clearList.ClearListResponse
import com.qualalin.filmograph.model.createCustomList.CreateCustomListReq
import com.qualalin.filmograph.model.customListDetail.CustomListDetailResponse
import com.qualalin.filmograph.model.customListResponse.CustomListResponse
import com.qualalin.filmograph.model.deleteCustomListItems.DeleteCustomListItemsReq
import com.qualalin.filmograph.model.deleteCustomListItems.DeleteCustomListItemsResponse
import com.qualalin.filmograph.model.editCustomList.ChangeCustomListCoverReq
import com.qualalin.filmograph.model.editCustomList.EditCustomListReq
import com.qualalin.filmograph.model.movieListResponse.MovieListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {
    //add delete update
    @POST("list")
    fun createCustomList(@Body createListReq: CreateCustomListReq): Call<GeneralResponse>

    /**
     * updateCustomList and changeCustomListCover send a PUT to the same path and differ only in
     * the body type.
     */
    @PUT("list/{list_id}")
    fun updateCustomList(@Path("list_id") id: Int, @Body editCustomListReq: EditCustomListReq): Call<GeneralResponse>

    @DELETE("list/{list_id}")
    fun deleteCustomList(@Path("list_id") id: Int): Call<GeneralResponse>

    @PUT("list/{list_id}")
    fun changeCustomListCover(@Path("list_id") id: Int, @Body changeCustomListCoverReq: ChangeCustomListCoverReq): Call<GeneralResponse>

    /**
     * Clearing a list is sent as a GET, not as a POST or DELETE.
     */
    @GET("list/{list_id}/clear")
    fun clearCustomList(@Path("list_id") id: Int): Call<ClearListResponse>

    /**
     * Adding items uses the same request body type as deleting them, and both decode into the same
     * response type.
     */
    @POST("list/{list_id}/items")
    fun addItemsToCustomList(@Path("list_id") id: Int, @Body addItemsReq: DeleteCustomListItemsReq): Call<DeleteCustomListItemsResponse>

    @HTTP(method = "DELETE", path = "list/{list_id}/items", hasBody = true)
    fun deleteCustomListItems(@Path("list_id") id: Int, @Body deleteCustomListItemsReq: DeleteCustomListItemsReq): Call<DeleteCustomListItemsResponse>

    @GET("account/{account_id}/lists")
    fun getUserCustomList(@Path("account_id") accountId: String, @Query("page") page: Int): Call<CustomListResponse>

    /**
     * Unlike MovieAuthService.getCustomListDetail, this version takes no api_key query parameter.
     */
    @GET("list/{list_id}")
    fun getCustomListDetail(@Path("list_id") id: Int,
                            @Query("page") page: Int,
                            @Query("language") lang: String,
                            @Query("sort_by") sortBy: String): Call<CustomListDetailResponse>

    /**
     * The account id is a string path segment; the rated movies come back paged, in the shape of a
     * MovieListResponse.
     */
    @GET("account/{account_id}/movie/rated")
    fun getRatingList(@Path("account_id") id: String,
                      @Query("page") page: Int,
                      @Query("language") lang: String,
                      @Query("sort_by") sortBy: String): Call<MovieListResponse>
}
