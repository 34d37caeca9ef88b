/*
 * Hashes the values as a list, replacing each LiveData by its current value.
 */
package app.util

import androidx.lifecycle.LiveData

object LiveDataHasher {
    fun hashOf(vararg values: Any?): Int {
        return values.map { if (it is LiveData<*>) it.value else it }.hashCode()
    }
}
