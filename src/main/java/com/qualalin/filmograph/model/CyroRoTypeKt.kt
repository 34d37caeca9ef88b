/*
 * Turns a type into a LISTS filter field, taking nameId from the first entry whose value equals
 * this one's.
 */
@file:JvmName("CyroRoTypeKt")

package com.qualalin.filmograph.model

import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType

fun CyroRoType.toFilterField(): FilterField {
    return FilterField(nameId = CyroRoType.values().first { it.value == this.value }.nameId, value = this.value, type = FilterFieldType.LISTS)
}
