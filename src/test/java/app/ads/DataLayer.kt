package app.ads

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.module.DatabaseModule
import app.module.TraktApiModule
import app.module.TraktModule
import com.qualalin.filmograph.db.entity.UserEntity
import com.qualalin.filmograph.model.login.GetTokenResponse
import com.qualalin.filmograph.model.login.UserInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pd.ErrorMapper
import stub.FilmServicesStub
import usecase.GetUserInfoUseCase
import usecase.InsertUserInfoUseCase
import usecase.LoginUseCase
import usecase.SaveTokenUseCase

/**
 * The data layer as the app's Hilt modules build it (the providers' names are the modules' own),
 * on a fresh database and the services stand-in in stubs/.
 */
class DataLayer {
    val context: Context = RuntimeEnvironment.getApplication()
    val stub = FilmServicesStub().start().also {
        System.setProperty("filmograph.trakt.url", it.url)
    }
    val prefs = AppPreferences(context.getSharedPreferences("data-test", Context.MODE_PRIVATE))
    val db = DatabaseModule().provideDatabase(context)
    val dbModule = DatabaseModule()
    val errorHandler = ErrorMapper(context)
    private val gson = TraktModule.provideGson()
    val traktApi = TraktModule.provideTraktApi(
        TraktModule.provideTraktRetrofitBuilder(gson, TraktModule.provideTraktHttpClient(prefs, context)))
    val syncBuilder = TraktApiModule.provideSyncRetrofitBuilder(gson, TraktApiModule.provideSyncHttpClient(prefs, context))
    val traktAuthApi = TraktApiModule.provideTraktAuthApi(syncBuilder)
    val auth = AuthRepository(traktApi, traktAuthApi, prefs, dbModule.provideEpisodeDao(db), errorHandler)

    /** Sign-in as MainViewModel.login runs it: token for the code, then the user from users/settings. */
    fun signIn(code: String = "code-1"): UserEntity {
        io {
            SaveTokenUseCase(prefs)((LoginUseCase(auth)(code).data as GetTokenResponse).accessToken)
            InsertUserInfoUseCase(auth)(GetUserInfoUseCase(auth)().data as UserInfoResponse)
        }
        return await { auth.loadUser() }
    }

    fun close() {
        db.close()
        stub.stop()
    }

    companion object {
        // Room refuses queries on the main thread, which is the Robolectric test thread.
        fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

        /** Polls until the background work the repositories launch has landed. */
        fun <T : Any> await(read: () -> T?): T = poll(read)

        private fun <T : Any> poll(read: () -> T?): T {
            repeat(300) {
                // Room's observers and WorkManager's schedulers post to the main looper.
                shadowOf(Looper.getMainLooper()).idle()
                read()?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("no value")
        }

        /** The items of a paged flow once its first load has settled. */
        fun <T : Any> Flow<PagingData<T>>.firstPage(): List<T> = io {
            withTimeout(10_000) {
                val presenter = object : PagingDataPresenter<T>(Dispatchers.Unconfined) {
                    override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
                }
                val job = launch { collectLatest { presenter.collectFrom(it) } }
                while (presenter.loadStateFlow.value?.refresh.let { it == null || it is LoadState.Loading }) delay(5)
                job.cancel()
                presenter.snapshot().items
            }
        }

        fun <T : Any> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
            val observer = Observer<T> {}
            observeForever(observer)
            try {
                return poll { value?.takeIf(until) }
            } finally {
                removeObserver(observer)
            }
        }
    }
}
