/*
 * Maps JSON keys rated, watched and watching; rated becomes a Rated object, the others stay
 * strings.
 */
package com.qualalin.filmograph.model.login

import com.google.gson.annotations.SerializedName

data class SharingText(
    @SerializedName("rated")
    val rated: Rated? = null,
    @SerializedName("watched")
    val watched: String? = null,
    @SerializedName("watching")
    val watching: String? = null
)
