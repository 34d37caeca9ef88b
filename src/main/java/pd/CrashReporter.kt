/*
 * Sends network failures to Firebase Crashlytics with context attached as custom keys. report
 * first drops expected failures (401, a 400 whose error is exactly "Bad Request", cancellation and
 * socket timeouts). It then sets keys for status, API message and error, exception messages,
 * calling class and request, records the exception and asks Crashlytics to upload pending reports.
 * When no Throwable is given, one is built from the entity's message, so a response error still
 * produces a record.
 */
package pd

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Request
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import qd.ErrorEntity

object CrashReporter {

    private fun shouldReport(errorEntity: ErrorEntity, throwable: Throwable?): Boolean {
        val error = errorEntity.error
        // Each flag below marks a failure that is skipped; any one of them being true suppresses
        // the report.
        val isUnauthorized = errorEntity.status == 401

        val isCancelledException = throwable is CancellationException
        val isTimeoutException = throwable is SocketTimeoutException

        // Both parts must hold: a 400 with other error text, or "Bad Request" with another status,
        // is still reported.
        val isBadRequestOk = ("Bad Request" == error
                && errorEntity.status == 400)

        return !isUnauthorized && !isBadRequestOk && !isCancelledException && !isTimeoutException
    }

    private fun addErrorDetails(errorEntity: ErrorEntity, instance: FirebaseCrashlytics) {
        val message = errorEntity.message
        val error = errorEntity.error
        // status is always set, while the message and error keys are set only when their text is
        // non-empty.
        instance.setCustomKey("status", errorEntity.status)
        if (message.isNotEmpty()) {
            instance.setCustomKey("api-message", errorEntity.message)
        }
        if (error.isNotEmpty()) {
            instance.setCustomKey("api-error", errorEntity.error)
        }
    }

    private fun recordErrorDetails(errorEntity: ErrorEntity, throwable: Throwable,
                                   instance: FirebaseCrashlytics, callClass: String?,
                                   gitRequest: Request?) {
        // These keys are set before report calls recordException, so they are present when the
        // exception is recorded.
        addBreadcrumbs(instance)
        addResponseDetails(errorEntity, instance)
        addExceptionDetails(instance, throwable, callClass)
        addErrorDetails(errorEntity, instance)
        addRequestDetails(gitRequest, instance)
    }

    private fun addExceptionDetails(instance: FirebaseCrashlytics, throwable: Throwable, callClass: String?) {
        val localizedMessage = throwable.localizedMessage
        val cause = throwable.cause
        val causeMessage = cause?.message
        val message = throwable.message
        // The null-safe checks skip null and empty strings alike, so a throwable without a cause
        // simply leaves out exception-cause.
        if (callClass?.isNotEmpty() == true) {
            instance.setCustomKey("occurred-for-class", callClass)
        }
        if (message?.isNotEmpty() == true) {
            instance.setCustomKey("exception-message", message)
        }
        if (causeMessage?.isNotEmpty() == true) {
            instance.setCustomKey("exception-cause", causeMessage)
        }
        if (localizedMessage?.isNotEmpty() == true) {
            instance.setCustomKey("exception-localized", localizedMessage)
        }
    }

    private fun addResponseDetails(errorEntity: ErrorEntity, instance: FirebaseCrashlytics) {
    }

    private fun addBreadcrumbs(instance: FirebaseCrashlytics) {
    }

    private fun addRequestDetails(request: Request?, instance: FirebaseCrashlytics) {
        if (request == null) {
            return
        }

        // Each header becomes its name/value Pair's text, e.g. Accept: json turns into "(Accept,
        // json)", and the whole list is stored as one string.
        val requestHeaders = request.headers.map { it.toString() }

        val url = request.url.toString()
        val method = request.method

        instance.setCustomKey("request", request.toString())
        instance.setCustomKey("request-url", url)
        instance.setCustomKey("request-method", method)
        if (requestHeaders.isNotEmpty()) {
            instance.setCustomKey("request-headers", requestHeaders.toString())
        }
    }

    fun report(throwable: Throwable?, errorEntity: ErrorEntity, callClass: String?, request: Request?) {
        if (!shouldReport(errorEntity, throwable)) {
            return
        }
        // BaseCall passes no Throwable for a non-2xx response, so a plain Throwable carrying the
        // entity message is created and recorded instead.
        val error = throwable ?: Throwable(errorEntity.message)
        val instance = FirebaseCrashlytics.getInstance()
        recordErrorDetails(errorEntity, error, instance, callClass, request)

        instance.recordException(error)
        // Uploads queued reports now instead of waiting for a later app start.
        instance.sendUnsentReports()
    }
}
