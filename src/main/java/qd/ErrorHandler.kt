package qd

/**
 * Turns a failed call into an ErrorEntity: a thrown failure, or an HTTP error code with its body.
 */
interface ErrorHandler {
    fun toErrorEntity(throwable: Throwable): ErrorEntity

    fun toErrorEntityForCode(code: Int, errorBody: String?): ErrorEntity
}
