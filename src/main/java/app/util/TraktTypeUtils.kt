package app.util

import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.utils.TraktType

/**
 * With duplicate keys the first constant's nameId is used, while value keeps this constant's key.
 */
fun TraktType.toFilterField(): FilterField = TraktType.values().first { it.key == this.key }.run {
    FilterField(
            nameId = nameId,
            value = this@toFilterField.key,
            type = FilterFieldType.TRAKT_TYPE
    )
}

/**
 * Null or unknown keys map to TraktType.None.
 */
fun fromKey(key: String?): TraktType =
        TraktType.values().firstOrNull { it.key == key } ?: TraktType.None
