package app.coroutine

fun Int.isPositive(): Boolean = this > 0

/**
 * Trakt ratings run from 1 to 10; null or 0 means the user has not rated.
 */
fun Int?.isValidRating(): Boolean = this != null && this in 1..10

/**
 * Ids the code leaves unset are null, 0 or -1, so only a positive value counts as present.
 */
object NullableChecks {
    fun isPresent(value: Int?): Boolean = value != null && value > 0
}
