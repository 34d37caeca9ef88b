/*
 * Sort option; title and isSelected can change, id is fixed.
 */
package com.qualalin.filmograph.model.movieSort

data class MovieSortItem(
    val id: String? = null,
    var title: String? = null,
    var isSelected: Boolean = false
)
