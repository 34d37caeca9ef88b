package core.result

import app.mapper.EntryConverter

fun Resource.withData(data: Any?): Resource {
    return copy(data = data)
}

/**
 * Keeps status, message and errorCode; only data is replaced, with the converter's result on the
 * caller's coroutine.
 */
suspend fun Resource.mapData(mapper: EntryConverter): Resource {
    return copy(data = mapper.convert(data))
}
