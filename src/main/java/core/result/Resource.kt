package core.result

import com.qualalin.filmograph.core.Status

data class Resource<out T>(
    val status: Status,
    val data: T?,
    var message: String?,
    val errorCode: Int? = null
) {
    companion object {
        fun <T : Any?> success(data: T? = null): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T : Any?> empty(data: T? = null): Resource<T> {
            return Resource(Status.EMPTY, data, null)
        }

        /**
         * Only error sets message and errorCode; every other factory leaves both null.
         */
        fun <T : Any?> error(msg: String?, errorCode: Int? = null, data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data, msg, errorCode)
        }

        fun <T : Any?> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
