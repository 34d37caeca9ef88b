package com.qualalin.filmograph.model.link

/**
 * What a shared link points at: type is Constants.LinkType (movie, person, list).
 */
data class DynamicLinkModel(
    val type: Int? = null,
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null
)
