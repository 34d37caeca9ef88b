/*
 * Builds the user-facing Trakt endpoints. One OkHttpClient adds the Trakt client headers and, when
 * a token is stored, a bearer token. A traktSync Retrofit builder sits on that client, and six
 * singleton API interfaces are each created from a fresh builder pointed at TraktModule.baseUrl.
 * Because the interceptor reads the token on every request, a token newly stored in AppPreferences
 * takes effect on the next call without rebuilding the client or the APIs.
 */
package app.module

import android.content.Context
import app.ads.AppPreferences
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.qualalin.filmograph.api.TraktAuthApi
import com.qualalin.filmograph.api.entryApi.CollectionApi
import com.qualalin.filmograph.api.entryApi.RatingApi
import com.qualalin.filmograph.api.entryApi.RecommendedApi
import com.qualalin.filmograph.api.entryApi.WatchListApi
import com.qualalin.filmograph.api.entryApi.WatchedApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TraktApiModule {

    @Provides
    @Singleton
    fun provideTraktAuthApi(@Named("traktSync") builder: Retrofit.Builder): TraktAuthApi {
        // TraktModule.baseUrl is a getter that rereads the system property, so the URL is fixed
        // only when each singleton API is first created.
        return builder
            .baseUrl(TraktModule.baseUrl)
            .build()
            .create(TraktAuthApi::class.java)
    }

    /**
     * Unscoped, so each of the six API providers gets its own builder, and calling baseUrl on one
     * does not alter the others.
     */
    @Provides
    @Named("traktSync")
    fun provideSyncRetrofitBuilder(gson: Gson, @Named("traktSync") client: OkHttpClient): Retrofit.Builder {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    @Provides
    @Singleton
    fun provideCollectionApi(@Named("traktSync") builder: Retrofit.Builder): CollectionApi {
        return builder
            .baseUrl(TraktModule.baseUrl)
            .build()
            .create(CollectionApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRatingApi(@Named("traktSync") builder: Retrofit.Builder): RatingApi {
        return builder
            .baseUrl(TraktModule.baseUrl)
            .build()
            .create(RatingApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRecommendedApi(@Named("traktSync") builder: Retrofit.Builder): RecommendedApi {
        return builder
            .baseUrl(TraktModule.baseUrl)
            .build()
            .create(RecommendedApi::class.java)
    }

    @Provides
    @Singleton
    fun provideWatchedApi(@Named("traktSync") builder: Retrofit.Builder): WatchedApi {
        return builder
            .baseUrl(TraktModule.baseUrl)
            .build()
            .create(WatchedApi::class.java)
    }

    @Provides
    @Singleton
    fun provideWatchListApi(@Named("traktSync") builder: Retrofit.Builder): WatchListApi {
        return builder
            .baseUrl(TraktModule.baseUrl)
            .build()
            .create(WatchListApi::class.java)
    }

    @Provides
    @Singleton
    @Named("traktSync")
    fun provideSyncHttpClient(prefRepo: AppPreferences, @ApplicationContext context: Context): OkHttpClient {
        // A 10 MiB cache in its own directory, separate from the trakt_http_cache used by the
        // client without a token.
        val cacheDirectory = File(context.cacheDir, "trakt_sync_http_cache")
        val cache = Cache(cacheDirectory, 10 * 1024 * 1024)
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
            // Runs after the auth interceptor, so the bearer token must not be logged
            redactHeader("Authorization")
        }
        return OkHttpClient.Builder().apply {
            // Chucker is added first, so it records the request before TraktAuthInterceptor adds
            // its headers. It keeps bodies up to 250000 bytes, and alwaysReadResponseBody(false)
            // leaves unread any response body the caller does not consume.
            addInterceptor(
                ChuckerInterceptor.Builder(context)
                    .collector(ChuckerCollector(context))
                    .maxContentLength(250000L)
                    .redactHeaders(emptyList())
                    .alwaysReadResponseBody(false)
                    .build()
            )
            // This logger also runs before the auth interceptor, so its request log lacks the
            // Trakt headers. The redacting logger added further down logs the final request.
            addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            addInterceptor(TraktAuthInterceptor(prefRepo))
            connectTimeout(1, TimeUnit.MINUTES)
            readTimeout(1, TimeUnit.MINUTES)
            retryOnConnectionFailure(true)
            followRedirects(true)
            // Added last, so it is the innermost application interceptor and sees the request as
            // sent, with the headers the auth interceptor added.
            addInterceptor(httpLoggingInterceptor)
            followSslRedirects(true)
            cache(cache)
        }.build()
    }

    internal class TraktAuthInterceptor(private val prefRepo: AppPreferences) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // addHeader appends rather than replaces, so a call that already sets its own
            // Content-Type ends up with two values.
            val request = chain.request().newBuilder().apply {
                addHeader("Content-Type", "application/json")
                addHeader("trakt-api-version", "2")
                addHeader("trakt-api-key", "YOUR_TRAKT_CLIENT_ID")

                // A null or empty token leaves out Authorization, and the request is then sent
                // with only the three client headers.
                prefRepo.getAccessToken()?.let { token ->
                    if (token.isNotEmpty()) {
                        addHeader("Authorization", "Bearer $token")
                    }
                }
            }
            return chain.proceed(request.build())
        }
    }
}
