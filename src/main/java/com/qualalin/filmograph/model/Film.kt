/*
 * Common shape for film records, with observable poster and backdrop strings and identifier
 * fields.
 */
package com.qualalin.filmograph.model

import androidx.lifecycle.MutableLiveData

interface Film {
    val backdrop: MutableLiveData<String>
    val poster: MutableLiveData<String>
    val fid: String?
    val type: String
    val tmdbId: Int?
}
