package app.coroutine

import core.result.Resource
import retrofit2.Response

/**
 * Мини-helper для единообразной обработки результатов корутин/репозиториев.
 */
suspend inline fun <T> runSuspendCatching(
    crossinline block: suspend () -> Response<T>
): Resource<T> = try {
    // A successful non-list body, including null, becomes success. An empty list becomes empty.
    with(block()) {
        if (isSuccessful) {
            val body = body()
            if (body !is List<*> || (body as List<*>).isNotEmpty())
                Resource.success(body)
            else Resource.empty(body)
        } else {
            // For example, a 404 "Not Found" gives "404 Not Found" with code 404.
            Resource.error(
                "${code()} ${message()}",
                code()
            )
        }
    }
} catch (e: Exception) {
    // Thrown errors carry no code, and the text falls back to toString() when there is no message.
    Resource.error(e.message ?: "$e")
}

/**
 * Variant with callbacks: runs `block`, pushes a non-null body into onSuccess, errors into
 * onError (code -1 when an exception is thrown).
 */
suspend inline fun <T> runSuspendWithCallbacks(
    crossinline block: suspend () -> Response<T>,
    noinline onSuccess: (suspend (T) -> Unit)?,
    noinline onError: (suspend (message: String?, code: Int?) -> Unit)?
) {
    try {
        with(block()) {
            // A successful response with a null body calls neither callback.
            if (isSuccessful) body()?.let { onSuccess?.invoke(it) }
            else onError?.invoke(message(), code())
        }
    } catch (e: Exception) {
        onError?.invoke(e.message, -1)
    }
}
