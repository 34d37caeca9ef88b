/*
 * Assembles the network layer from three kinds of pieces: clients that each attach their own
 * credentials, Retrofit builders that pair a Gson and a client with a base URL, and service
 * methods that build a Retrofit and create an interface. The pieces connect only through their
 * parameters, so the caller decides which client reaches which builder and which builder reaches
 * which service. All five builder methods go through the same private setup, so every service gets
 * the same converter and callback thread.
 */
package com.qualalin.filmograph.di.module

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.qualalin.filmograph.BuildConfig
import com.qualalin.filmograph.api.MovieAuthService
import com.qualalin.filmograph.api.MovieService
import com.qualalin.filmograph.api.OmdbService
import com.qualalin.filmograph.api.TraktService
import com.qualalin.filmograph.api.UserService
import com.qualalin.filmograph.repo.PrefRepo
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The older version's HTTP clients and services: TMDB v3 with the API key, TMDB v4 with the app's
 * token (auth) or the signed-in user's (user), OMDb, Trakt, and Picasso's client. Each base URL can
 * be set by a system property, as in app/module.
 */
class NetModule {
    fun provideGson() = Gson()

    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            // addQueryParameter appends rather than replaces, so a request that already carries
            // api_key ends up with two. For example, a request for movie/550 goes out as
            // movie/550?api_key= followed by the key.
            val url = request.url.newBuilder().addQueryParameter("api_key", BuildConfig.API_KEY).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
        .build()

    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit.Builder =
        builder(gson, okHttpClient, System.getProperty("filmograph.tmdb.url") ?: BuildConfig.MOVIE_API_URL)

    /**
     * build() runs on every call, so each service gets its own Retrofit even when two services
     * share one builder.
     */
    fun provideNoAuthService(builder: Retrofit.Builder): MovieService = builder.build().create(MovieService::class.java)

    /**
     * A client with no interceptors, so requests through it carry no key, token or extra headers.
     */
    fun provideDefaultHttpClient() = OkHttpClient()

    fun provideStandartRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit.Builder =
        builder(gson, okHttpClient, System.getProperty("filmograph.omdb.url") ?: BuildConfig.OMDB_API_URL)

    fun provideOmdbService(builder: Retrofit.Builder): OmdbService = builder.build().create(OmdbService::class.java)

    /**
     * header() replaces any value of the same name already on the request, so a service method
     * cannot override these three headers.
     */
    fun provideTraktOkHttp(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("Content-Type", "application/json")
                    .header("trakt-api-version", "2")
                    .header("trakt-api-key", BuildConfig.TRAKT_CLIENT_ID)
                    .build()
            )
        }
        .build()

    fun provideTraktRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit.Builder =
        builder(gson, okHttpClient, System.getProperty("filmograph.trakt.url") ?: BuildConfig.TRAKT_API_URL)

    fun provideTraktService(builder: Retrofit.Builder): TraktService = builder.build().create(TraktService::class.java)

    /**
     * The lambda reads prefRepo.accessToken again on every request, so a changed token applies to
     * the next call without rebuilding the client.
     */
    fun provideUserHttpClient(prefRepo: PrefRepo): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(BearerInterceptor { prefRepo.accessToken }).build()

    fun provideUserRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit.Builder =
        builder(gson, okHttpClient, System.getProperty("filmograph.tmdb4.url") ?: BuildConfig.MOVIE_API_URL_V4)

    fun provideUserService(builder: Retrofit.Builder): UserService = builder.build().create(UserService::class.java)

    fun provideAuthHttpClient(): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(BearerInterceptor { BuildConfig.ACCESS_TOKEN }).build()

    fun provideAuthRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit.Builder =
        builder(gson, okHttpClient, System.getProperty("filmograph.tmdb4.url") ?: BuildConfig.MOVIE_API_URL_V4)

    fun provideAuthService(builder: Retrofit.Builder): MovieAuthService = builder.build().create(MovieAuthService::class.java)

    /**
     * Picasso's client, with its disk cache in the app directory the settings' cache clearing empties.
     */
    fun provideOkHttpClientBuilderForPicasso(context: Context): OkHttpClient = OkHttpClient.Builder()
        .cache(Cache(context.getDir("picasso-cache", Context.MODE_PRIVATE), 50L * 1024 * 1024))
        .build()

    /**
     * Image downloads go through the client passed in, so its disk cache applies to them.
     */
    fun providePicasso(context: Context, okHttpClient: OkHttpClient): Picasso =
        Picasso.Builder(context).downloader(OkHttp3Downloader(okHttpClient)).build()

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so a system property set to such
     * a URL throws here, not at the first request.
     */
    private fun builder(gson: Gson, okHttpClient: OkHttpClient, baseUrl: String) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        // Callbacks on the main thread, where the screens' callbacks set LiveData: what Retrofit's
        // Android platform does, stated here since a JVM host would run them on OkHttp's threads.
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }

    /**
     * The token function is called inside intercept, once per request, and header() replaces any
     * Authorization the request already had.
     */
    private class BearerInterceptor(private val token: () -> String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain) =
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${token()}").build())
    }
}
