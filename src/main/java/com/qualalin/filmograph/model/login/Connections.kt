package com.qualalin.filmograph.model.login

import n9.c_2

/**
 * Each flag is nullable and private. A null flag stays distinct from false, and no outside code
 * can read any of them.
 */
data class Connections (
        @field:c_2("apple"    ) private val apple    : Boolean? = null,
        @field:c_2("twitter"  ) private val twitter  : Boolean? = null,
        @field:c_2("facebook" ) private val facebook : Boolean? = null,
        @field:c_2("slack"    ) private val slack    : Boolean? = null,
        @field:c_2("tumblr"   ) private val tumblr   : Boolean? = null,
        @field:c_2("google"   ) private val google   : Boolean? = null,
        @field:c_2("medium"   ) private val medium   : Boolean? = null
)
