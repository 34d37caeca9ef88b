/*
 * Each constant pairs a string resource for its title with one or more lowercase status keys, so
 * several keys can map to one displayed status.
 */
package com.qualalin.filmograph.model.shows

import com.qualalin.filmograph.R

enum class ShowStatus(val titleId: Int, val keys: List<String>) {
    AIRING_RIGHT_NOW(R.string.title_continuing, listOf("continuing", "returning series")),
    IN_PRODUCTION(R.string.title_in_production, listOf("in production")),
    IN_DEVELOPMENT(R.string.title_in_development, listOf("upcoming", "planned")),
    PILOT(R.string.title_pilot, listOf("pilot")),
    ENDED(R.string.title_ended, listOf("ended")),
    CANCELED(R.string.title_canceled, listOf("canceled"))
}
