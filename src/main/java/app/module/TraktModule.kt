/*
 * Supplies the Trakt client that carries no user token, plus objects that the other modules share:
 * the Trakt base URL read by TraktApiModule, the single Gson that every Retrofit builder injects,
 * and the ErrorHandler binding. Its chain mirrors the other modules: a named OkHttpClient that
 * adds the Trakt client headers, an unscoped named Retrofit builder, and a singleton TraktApi.
 */
package app.module

import android.content.Context
import app.ads.AppPreferences
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.qualalin.filmograph.api.TraktApi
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
import pd.ErrorMapper
import qd.ErrorHandler
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TraktModule {

    /** The system property filmograph.trakt.url points the Trakt calls elsewhere, e.g. at stubs/. */
    val baseUrl: String get() = System.getProperty("filmograph.trakt.url") ?: "https://api.trakt.tv/"


    @Provides
    @Named("trakt")
    fun provideTraktRetrofitBuilder(gson: Gson, @Named("trakt") client: OkHttpClient): Retrofit.Builder {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    @Provides
    @Singleton
    fun provideTraktApi(@Named("trakt") builder: Retrofit.Builder): TraktApi {
        return builder
            .baseUrl(baseUrl)
            .build()
            .create(TraktApi::class.java)
    }

    /**
     * Unscoped, so each injection of ErrorHandler gets a new ErrorMapper holding the application
     * context.
     */
    @Provides
    fun provideSettingsRepository(@ApplicationContext context: Context): ErrorHandler = ErrorMapper(context)

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder().apply {
            // Maps Kotlin field names to snake_case JSON keys, unless a field carries
            // @SerializedName; for example, posterPath is read and written as poster_path. The
            // OMDb and TMDb builders inject this same Gson, so the mapping applies to their
            // responses too.
            setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        }.create()
    }

    @Provides
    @Singleton
    @Named("trakt")
    fun provideTraktHttpClient(prefRepo: AppPreferences, @ApplicationContext context: Context): OkHttpClient {
        // A 10 MiB cache in its own directory, apart from trakt_sync_http_cache.
        val cacheDirectory = File(context.cacheDir, "trakt_http_cache")
        val cache = Cache(cacheDirectory, 10 * 1024 * 1024)
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        return OkHttpClient.Builder().apply {
            // Two BODY loggers are added. This first one logs the request before
            // TraktHeaderInterceptor adds its headers, and the one added later logs it with them,
            // so each exchange is logged twice.
            addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            addInterceptor(
                ChuckerInterceptor.Builder(context)
                    .collector(ChuckerCollector(context))
                    .maxContentLength(250000L)
                    .redactHeaders(emptyList())
                    .alwaysReadResponseBody(false)
                    .build()
            )
            addInterceptor(TraktHeaderInterceptor())
            connectTimeout(1, TimeUnit.MINUTES)
            readTimeout(1, TimeUnit.MINUTES)
            retryOnConnectionFailure(true)
            followRedirects(true)
            addInterceptor(httpLoggingInterceptor)
            followSslRedirects(true)
            cache(cache)
        }.build()
    }

    internal class TraktHeaderInterceptor : Interceptor {
        /**
         * Adds only the client headers, never Authorization, so calls through TraktApi do not
         * depend on a stored token. As in the sync interceptor, addHeader adds a second value if
         * the caller already set the same header.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder().apply {
                addHeader("Content-Type", "application/json")
                addHeader("trakt-api-version", "2")
                addHeader("trakt-api-key", "YOUR_TRAKT_CLIENT_ID")
            }
            return chain.proceed(request.build())
        }
    }

}
