/*
 * Runs a suspended Retrofit call on the IO dispatcher and turns its outcome into a Resource:
 * success or empty for a 2xx response, error otherwise. A failure, whether a non-2xx response or a
 * thrown exception, is mapped to an ErrorEntity by the ErrorHandler and then passed to the
 * subclass's exceptionHandler, tagged with the call lambda's class name. Subclasses supply
 * exceptionHandler, so they decide what happens to each failure.
 */
package pd

import okhttp3.Request
import qd.ErrorEntity
import qd.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import core.result.Resource
import retrofit2.Response as ApiResponse

abstract class BaseCall(private val call: suspend () -> ApiResponse<*>,
                        private val errorHandler: ErrorHandler,
                        private var initialExceptionHandler: ((
                            Throwable?, ErrorEntity, tag: String, Request?) -> Unit)?) {

    abstract class BaseBuilder(private var call: (suspend () -> ApiResponse<*>)? = null,
                               private val errorHandler: ErrorHandler,
                               private var exceptionHandler: ((Throwable?, ErrorEntity, tag: String, Request?) -> Unit)? = null)

    abstract val exceptionHandler: ((Throwable?, ErrorEntity, tag: String, Request?) -> Unit)?

    suspend fun execute(): Resource<Any> = withContext(Dispatchers.IO) {
        /**
         * Catching Throwable turns any exception from the call, including coroutine cancellation,
         * into an error Resource instead of letting it propagate.
         */
        try {
            val response = call()
            // A successful response with an empty list body is reported as empty
            if (response.isSuccessful) {
                val body = response.body()
                if (body is List<*> && body.isEmpty()) {
                    Resource.empty(body)
                } else Resource.success(body)
            } else {
                // Error
                buildResult(response)
            }
        } catch (e: Throwable) {
            // Handle exceptions
            val errorEntity = errorHandler.toErrorEntity(e)
            notifyExceptionHandler(errorEntity, e, null)
            // No request exists on this path, so the handler gets null; the status comes from the
            // mapped entity, which is 500 when the handler is ErrorMapper.
            Resource.error(e.message, errorEntity.status)
        }
    }

    private fun buildResult(response: ApiResponse<*>): Resource<Any> {
        val raw = response.raw()
        val code = response.code()
        // string() consumes the error body stream, so the body is read once here and the same text
        // feeds both the entity and the returned Resource.
        val errorBody = response.errorBody()?.string()
        val errorEntity = errorHandler.toErrorEntityForCode(code, errorBody)
        notifyExceptionHandler(errorEntity, null, raw.request)
        return Resource.error(errorBody, code)
    }

    private fun notifyExceptionHandler(errorEntity: ErrorEntity, t: Throwable?, request: Request?) {
        // The tag is the runtime class name of the call lambda, which lets reports tell different
        // calls apart.
        val javaClass = call.javaClass
        val name = javaClass.name
        exceptionHandler?.invoke(t, errorEntity, name, request)
    }
}
