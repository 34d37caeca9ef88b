package core.result

import app.mapper.EntryConverter

fun <T> Resource<*>.withData(data: T?): Resource<T> {
    return Resource(status, data, message, errorCode)
}

/**
 * Keeps status, message and errorCode; only data is replaced, with the converter's result on the
 * caller's coroutine.
 */
suspend fun Resource<*>.mapData(mapper: EntryConverter): Resource<Any?> {
    return Resource(status, mapper.map(data), message, errorCode)
}
