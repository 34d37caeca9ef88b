package com.qualalin.filmograph.model.login

import n9.c_2

/**
 * Rated wraps an opaque private value, while watched and watching are plain nullable strings.
 */
data class SharingText(
    @c_2("rated")
    val rated: Rated? = null,
    @c_2("watched")
    val watched: String? = null,
    @c_2("watching")
    val watching: String? = null
)
