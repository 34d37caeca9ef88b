/*
 * Turns a genre into a GENRE filter entry whose value is the genre's slug, while id keeps its
 * default.
 */
@file:JvmName("FilterGenreKt")

package com.qualalin.filmograph.model.filter.genre

import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType

fun FilterGenre.toFilterField(): FilterField {
    return FilterField(name = this.name, nameId = this.nameId, value = this.slug, type = FilterFieldType.GENRE)
}
