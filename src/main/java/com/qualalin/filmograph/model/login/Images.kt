package com.qualalin.filmograph.model.login

import n9.c_2

/**
 * The avatar defaults to null, so callers must check it before reading it.
 */
data class Images(
    @c_2("avatar")
    val avatar: Avatar? = null
)
