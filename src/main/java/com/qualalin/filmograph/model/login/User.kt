package com.qualalin.filmograph.model.login

import n9.c_2

/**
 * Every field is nullable and defaults to null, so a partially filled user can still be built.
 */
data class User(
    @c_2("images")
    val images: Images? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("ids")
    val ids: Ids? = null,
    @c_2("username")
    val username: String? = null
)
