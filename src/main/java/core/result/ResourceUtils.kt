/*
 * Rebuilds a resource with new or converted data while keeping its status, message and error code.
 */
package core.result

import app.mapper.EntryConverter

infix fun <T> Resource<*>.withData(data: T?): Resource<T> {
    return Resource(status, data, message, errorCode)
}

@Suppress("UNCHECKED_CAST")
suspend fun <T> Resource<*>.mapData(mapper: EntryConverter<T>): Resource<Any?> {
    return Resource(status, mapper.convert(data as T), message, errorCode)
}
