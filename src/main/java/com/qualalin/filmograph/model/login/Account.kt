/*
 * Holds account settings read from JSON: timezone, date format, cover image, clock style and
 * token. Every field is private with no accessor here.
 */
package com.qualalin.filmograph.model.login

import com.google.gson.annotations.SerializedName

data class Account (
        @field:SerializedName("timezone"    ) private val timezone    : String?     = null,
        @field:SerializedName("date_format" ) private val dateFormat  : String?     = null,
        @field:SerializedName("cover_image" ) private val coverImage  : CoverImage? = null,
        @field:SerializedName("time_24hr"   ) private val time24hr    : Boolean?    = null,
        @field:SerializedName("token"       ) private val token       : Token?      = null
)
