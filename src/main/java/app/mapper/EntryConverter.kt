package app.mapper

/**
 * A mapper from an API model to the app's model, as Resource.mapData and the entry mappers use it.
 */
interface EntryConverter<in T> {
    suspend fun convert(input: T): Any?
}
