/*
 * Converts a ShowStatus into a SHOW_STATUS filter field whose value joins its keys by commas, e.g.
 * "continuing,returning series".
 */
@file:JvmName("ShowStatusKt")

package com.qualalin.filmograph.model.shows

import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType

fun ShowStatus.toFilterField() = FilterField(
    nameId = titleId,
    type = FilterFieldType.SHOW_STATUS,
    value = keys.joinToString(",")
)
