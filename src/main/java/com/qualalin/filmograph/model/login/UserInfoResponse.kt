package com.qualalin.filmograph.model.login

import n9.c_2

/**
 * The user defaults to null, so callers must check it before use.
 */
data class UserInfoResponse(
    @c_2("user")
    val user: User? = null
)
