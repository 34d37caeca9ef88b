/*
 * Declares Retrofit endpoints for token authentication and for reading custom lists. Retrofit
 * generates the implementation, and each method returns an unexecuted Call that the caller runs
 * with enqueue or execute, typically with an ApiCallback. Paths are relative, so they resolve
 * against whatever base URL the Retrofit instance was built with.
 */
package com.qualalin.filmograph.api

import com.qualalin.filmograph.model.accessToken.CreateAccessTokenReq
import com.qualalin.filmograph.model.accessToken.CreateAccessTokenResponse
import com.qualalin.filmograph.model.customListDetail.CustomListDetailResponse
import com.qualalin.filmograph.model.customListResponse.CustomListResponse
import com.qualalin.filmograph.model.tokenResponse.TokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MovieAuthService {
    /**
     * The request object is serialized as the POST body, and the reply is decoded into the
     * access-token response.
     */
    @POST("auth/access_token")
    fun createAccessToken(@Body accessTokenReq: CreateAccessTokenReq): Call<CreateAccessTokenResponse>

    @POST("auth/request_token")
    fun createReqToken(): Call<TokenResponse>

    /**
     * Same path as UserService.getCustomListDetail, but here the API key is sent as an explicit
     * query parameter.
     */
    @GET("list/{list_id}")
    fun getCustomListDetail(@Path("list_id") id: Int,
                            @Query("page") page: Int,
                            @Query("language") lang: String,
                            @Query("sort_by") sortBy: String,
                            @Query("api_key") apiKey:String): Call<CustomListDetailResponse>

    /**
     * Identical in path and parameters to UserService.getUserCustomList; the account id is a
     * string path segment.
     */
    @GET("account/{account_id}/lists")
    fun getUserCustomList(@Path("account_id") accountId: String, @Query("page") page: Int): Call<CustomListResponse>
}
