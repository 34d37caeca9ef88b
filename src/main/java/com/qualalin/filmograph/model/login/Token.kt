/*
 * Wraps a single private, nullable value of any type, defaulting to null.
 */
package com.qualalin.filmograph.model.login

data class Token(
    private val any: Any? = null
)
