package qd

/**
 * A failed call as the error path sees it: its status code, a message for the user and an error
 * name. ApiError is also the shape an error body is parsed into.
 */
sealed class ErrorEntity {
    abstract val status: Int
    abstract val message: String
    abstract val error: String

    class ErrorBody(
        var message: String?,
        val error: String? = null,
        val status: Int = 0,
        val errorId: String? = null
    )

    class ApiError(val errorBody: ErrorBody) : ErrorEntity() {
        override val status: Int get() = errorBody.status
        override val message: String get() = errorBody.message.orEmpty()
        override val error: String get() = errorBody.error.orEmpty()
    }

    class AuthError(message: String?, override val status: Int) : ErrorEntity() {
        override val message: String = message.orEmpty()
        override val error: String = ""
    }

    class GenericError(val code: String, message: String?) : ErrorEntity() {
        override val status: Int = code.toIntOrNull() ?: 0
        override val message: String = message.orEmpty()
        override val error: String = ""
    }
}
