/*
 * Maps each named external service to a nullable flag read from JSON; null means the key was
 * absent or null. All seven flags are private with no accessor in this class.
 */
package com.qualalin.filmograph.model.login

import com.google.gson.annotations.SerializedName

data class Connections (
        @field:SerializedName("apple"    ) private val apple    : Boolean? = null,
        @field:SerializedName("twitter"  ) private val twitter  : Boolean? = null,
        @field:SerializedName("facebook" ) private val facebook : Boolean? = null,
        @field:SerializedName("slack"    ) private val slack    : Boolean? = null,
        @field:SerializedName("tumblr"   ) private val tumblr   : Boolean? = null,
        @field:SerializedName("google"   ) private val google   : Boolean? = null,
        @field:SerializedName("medium"   ) private val medium   : Boolean? = null
)
