/*
 * Gson body holding only a list's new backdrop path.
 */
package com.qualalin.filmograph.model.editCustomList

import com.google.gson.annotations.SerializedName

data class ChangeCustomListCoverReq(
    @SerializedName("backdrop_path")
    val backdropPath: String? = null
)
