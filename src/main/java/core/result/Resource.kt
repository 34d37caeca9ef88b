package core.result

import com.qualalin.filmograph.core.Status

data class Resource(
    val status: Status,
    val data: Any?,
    var message: String?,
    val errorCode: Int? = null
) {
    companion object {
        /**
         * T only types the argument; data is stored as Any?, so readers must cast it back.
         */
        fun <T : Any?> success(data: T? = null): Resource {
            return Resource(Status.SUCCESS, data, null)
        }

        fun empty(data: Any? = null): Resource {
            return Resource(Status.EMPTY, data, null)
        }

        /**
         * Only error sets message and errorCode; every other factory leaves both null.
         */
        fun error(msg: String?, errorCode: Int? = null, data: Any? = null): Resource {
            return Resource(Status.ERROR, data, msg, errorCode)
        }

        fun <T : Any?> loading(data: T? = null): Resource {
            return Resource(Status.LOADING, data, null)
        }
    }
}
