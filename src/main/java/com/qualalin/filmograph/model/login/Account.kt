package com.qualalin.filmograph.model.login

import n9.c_2

/**
 * Every property is private, so outside code can't read these values. They still count in
 * equality.
 */
data class Account (
        @field:c_2("timezone"    ) private val timezone    : String?     = null,
        @field:c_2("date_format" ) private val dateFormat  : String?     = null,
        @field:c_2("cover_image" ) private val coverImage  : CoverImage? = null,
        @field:c_2("time_24hr"   ) private val time24hr    : Boolean?    = null,
        @field:c_2("token"       ) private val token       : Token?      = null
)
