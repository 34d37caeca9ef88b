/*
 * Checks how runSuspendCatching turns a Retrofit response or a thrown exception into a result with
 * status, data, message and errorCode.
 */
package app.coroutine

import com.qualalin.filmograph.core.Status
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Response
import java.io.IOException

class RunSuspendCatchingTest {

    @Test
    fun aBodyIsSuccessAndAnEmptyListIsEmpty() = runBlocking {
        val film = runSuspendCatching { Response.success("Dune") }
        val noItems = runSuspendCatching { Response.success(emptyList<String>()) }

        assertEquals(Status.SUCCESS to "Dune", film.status to film.data)
        // A successful response whose body is an empty list maps to EMPTY, not SUCCESS.
        assertEquals(Status.EMPTY, noItems.status)
    }

    @Test
    fun anHttpErrorKeepsItsCodeAndAThrownErrorHasNone() = runBlocking {
        val notFound = runSuspendCatching<String> { Response.error(404, "".toResponseBody()) }
        val offline = runSuspendCatching<String> { throw IOException("no network") }

        assertEquals(Status.ERROR, notFound.status)
        assertEquals(404, notFound.errorCode)
        // The message joins the HTTP code with the raw message that Retrofit's Response.error
        // sets, "Response.error()".
        assertEquals("404 Response.error()", notFound.message)
        assertEquals(Status.ERROR to "no network", offline.status to offline.message)
        // A thrown exception carries only its message; there is no HTTP code to keep.
        assertNull(offline.errorCode)
    }
}
