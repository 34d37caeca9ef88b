package com.qualalin.filmograph.model.login

import n9.c_2

/**
 * Both identifiers default to null, so either one may be absent on its own.
 */
data class Ids(
    @c_2("uuid")
    val uuid: String? = null,
    @c_2("slug")
    val slug: String? = null
)
