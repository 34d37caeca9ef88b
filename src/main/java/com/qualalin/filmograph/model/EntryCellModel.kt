/*
 * Pairs an optional entry and film with untyped images for one list cell.
 */
package com.qualalin.filmograph.model

import com.qualalin.filmograph.db.entity.FilmEntity
import app.entry.EntryLike

data class EntryCellModel(
    val entry: EntryLike? = null,
    val film: FilmEntity? = null,
    var images: List<*>? = null
)
