package com.qualalin.filmograph.model

import androidx.lifecycle.a0_2

/**
 * Only type, backdrop and poster are non-null. The others may be absent.
 */
interface Film {
    val backdrop: a0_2
    val poster: a0_2
    val fid: String?
    val type: String
    val tmdbId: Int?
}
