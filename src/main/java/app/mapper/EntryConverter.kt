package app.mapper

/**
 * A mapper from an API model to the app's model. Each mapper casts the input to the type it maps.
 */
interface EntryConverter {
    suspend fun map(input: Any?): Any?
}
