/*
 * Wires the TMDb client the same way: a cached OkHttpClient whose first interceptor appends an
 * api_key query parameter, a named Retrofit builder on that client using the shared Gson, and a
 * singleton TheMovieDbApi. Only the client and the API are singletons; the builder is recreated
 * for each injection.
 */
package app.module

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.qualalin.filmograph.api.TheMovieDbApi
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
object TheMovieDbModule {

    @Provides
    @Named("tmdb")
    fun provideTheMovieDbRetrofitBuilder(gson: Gson, @Named("tmdb") client: OkHttpClient): Retrofit.Builder {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    @Provides
    @Singleton
    fun provideTheMovieDbApi(@Named("tmdb") builder: Retrofit.Builder): TheMovieDbApi {
        return builder
            .baseUrl(System.getProperty("filmograph.tmdb.url") ?: "https://api.themoviedb.org/3/")
            .build()
            .create(TheMovieDbApi::class.java)
    }

    @Provides
    @Singleton
    @Named("tmdb")
    fun provideTheMovieDbHttpClient(@ApplicationContext context: Context): OkHttpClient {
        val cacheDirectory = File(context.cacheDir, "http_cache")
        val cache = Cache(cacheDirectory, 10 * 1024 * 1024)

        // Application interceptors run in the order they are added, so the logger and Chucker see
        // the URL after api_key is appended. Each call waits up to one minute to connect and up to
        // one minute per read.
        return OkHttpClient.Builder()
            .addInterceptor(TheMovieDbApiKeyInterceptor())
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor(ChuckerInterceptor.Builder(context).build())
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .cache(cache)
            .build()
    }

    internal class TheMovieDbApiKeyInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val newUrl = request.url.newBuilder()
                .addQueryParameter("api_key", "YOUR_TMDB_API_KEY")
                .build()
            return chain.proceed(request.newBuilder().url(newUrl).build())
        }
    }
}
