/*
 * A BaseCall whose failures go to CrashReporter. The init block sets exceptionHandler to a lambda
 * that forwards the throwable, entity, tag and request to CrashReporter.report. The nested Builder
 * collects a call and an ErrorHandler and creates the instance.
 */
package pd

import okhttp3.Request
import qd.ErrorEntity
import qd.ErrorHandler
import retrofit2.Response as ApiResponse

class ExceptionAwareCall internal constructor(call: suspend () -> ApiResponse<*>,
                                              errorHandler: ErrorHandler,
                                              override var exceptionHandler: ((Throwable?,
                                              ErrorEntity,
                                              tag: String,
                                              Request?) -> Unit)?) :
        BaseCall(call, errorHandler, exceptionHandler) {

    /**
     * Runs after BaseCall's constructor, so the lambda set here is what notifyExceptionHandler
     * reads whenever execute hits a failure.
     */
    init {
        // Every reported error is forwarded to the crash reporter
        exceptionHandler = { throwable, entity, tag, request ->
            reportError(throwable, entity, tag, request)
        }
    }

    private fun reportError(throwable: Throwable?, errorEntity: ErrorEntity, callClass: String, request: Request?) {
        CrashReporter.report(throwable, errorEntity, callClass, request)
    }


    class Builder(var call: (suspend () -> ApiResponse<*>)? = null,
                  val errorHandler: ErrorHandler,
                  val exceptionHandler: ((Throwable?,
                                          ErrorEntity,
                                          tag: String,
                                          Request?) -> Unit)? = null)
        : BaseCall.BaseBuilder(call, errorHandler) {

        /**
         * call must be set, through the constructor or withCall, before build; a null call makes
         * !! throw NullPointerException.
         */
        fun build(): ExceptionAwareCall = ExceptionAwareCall(call!!, errorHandler, exceptionHandler)

        /**
         * Returns the same builder, so withCall can be chained directly into build.
         */
        fun withCall(call: suspend () -> ApiResponse<*>): Builder {
            this.call = call
            return this
        }
    }
}
